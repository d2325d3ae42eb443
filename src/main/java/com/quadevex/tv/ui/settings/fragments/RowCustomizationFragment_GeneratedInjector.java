/*
 * Entry point installed in the fragment component; its one method fills the @Inject members of the
 * RowCustomizationFragment instance it is given.
 */
package com.quadevex.tv.ui.settings.fragments;

import unnamed.RowCustomizationFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RowCustomizationFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RowCustomizationFragment_GeneratedInjector {
  void injectRowCustomizationFragment(RowCustomizationFragment rowCustomizationFragment);
}
