/*
 * Entry point in the fragment component. Hilt_GenreFragment casts its component to it on attach to
 * inject a GenreFragment.
 */
package com.quadevex.tv.ui.genre;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GenreFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GenreFragment_GeneratedInjector {
  /**
   * Hilt_GenreFragment's injected flag limits this call to one per fragment.
   */
  void injectGenreFragment(GenreFragment genreFragment);
}
