/*
 * Entry point installed in the fragment component; its one method fills the @Inject members of the
 * ScrapersFragment it is given.
 */
package com.quadevex.tv.ui.settings.fragments;

import unnamed.ScrapersFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ScrapersFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScrapersFragment_GeneratedInjector {
  void injectScrapersFragment(ScrapersFragment scrapersFragment);
}
