/*
 * Entry point through which an attached GridFragment gets its injected members from the fragment
 * component.
 */
package com.quadevex.tv.ui.grid;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GridFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GridFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields and methods.
   */
  void injectGridFragment(GridFragment gridFragment);
}
