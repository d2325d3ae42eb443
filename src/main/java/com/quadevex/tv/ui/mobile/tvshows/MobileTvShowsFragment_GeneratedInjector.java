/*
 * Declares the entry point in the fragment component through which Hilt fills the injected members
 * of MobileTvShowsFragment.
 */
package com.quadevex.tv.ui.mobile.tvshows;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MobileTvShowsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileTvShowsFragment_GeneratedInjector {
  void injectMobileTvShowsFragment(MobileTvShowsFragment mobileTvShowsFragment);
}
