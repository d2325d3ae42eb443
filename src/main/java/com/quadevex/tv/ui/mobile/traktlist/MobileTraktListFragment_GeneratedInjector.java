/*
 * Declares the entry point in the fragment component through which Hilt fills the injected members
 * of MobileTraktListFragment.
 */
package com.quadevex.tv.ui.mobile.traktlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MobileTraktListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileTraktListFragment_GeneratedInjector {
  void injectMobileTraktListFragment(MobileTraktListFragment mobileTraktListFragment);
}
