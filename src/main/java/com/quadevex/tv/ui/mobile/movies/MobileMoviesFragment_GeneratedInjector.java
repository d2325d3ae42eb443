/*
 * Entry point in the fragment component; Hilt_MobileMoviesFragment.inject() calls
 * injectMobileMoviesFragment on it to fill the movies fragment's injected members.
 */
package com.quadevex.tv.ui.mobile.movies;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MobileMoviesFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileMoviesFragment_GeneratedInjector {
  void injectMobileMoviesFragment(MobileMoviesFragment mobileMoviesFragment);
}
