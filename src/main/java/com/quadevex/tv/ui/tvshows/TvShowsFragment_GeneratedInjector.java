/*
 * Hilt entry point in the fragment component; Hilt_TvShowsFragment.inject() casts its component to
 * this interface and passes the fragment in.
 */
package com.quadevex.tv.ui.tvshows;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TvShowsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TvShowsFragment_GeneratedInjector {
  void injectTvShowsFragment(TvShowsFragment tvShowsFragment);
}
