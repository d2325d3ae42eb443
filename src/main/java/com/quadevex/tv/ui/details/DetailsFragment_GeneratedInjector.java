/*
 * Entry point installed in the fragment component. Hilt_DetailsFragment casts its component to
 * this interface to inject a DetailsFragment.
 */
package com.quadevex.tv.ui.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DetailsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetailsFragment_GeneratedInjector {
  /**
   * Member injection fills the fragment's injected fields and methods.
   */
  void injectDetailsFragment(DetailsFragment detailsFragment);
}
