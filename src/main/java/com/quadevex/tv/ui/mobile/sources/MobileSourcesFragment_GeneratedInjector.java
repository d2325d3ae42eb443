/*
 * Declares the entry point in the fragment component through which Hilt fills the injected members
 * of MobileSourcesFragment.
 */
package com.quadevex.tv.ui.mobile.sources;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MobileSourcesFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileSourcesFragment_GeneratedInjector {
  void injectMobileSourcesFragment(MobileSourcesFragment mobileSourcesFragment);
}
