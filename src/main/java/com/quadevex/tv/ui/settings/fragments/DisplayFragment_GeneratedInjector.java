/*
 * Entry point in the fragment component whose one method fills the @Inject members of a
 * DisplaySettingsFragment, the class named as its originating element.
 */
package com.quadevex.tv.ui.settings.fragments;

import unnamed.DisplaySettingsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DisplaySettingsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DisplayFragment_GeneratedInjector {
  void injectDisplayFragment(DisplaySettingsFragment displaySettingsFragment);
}
