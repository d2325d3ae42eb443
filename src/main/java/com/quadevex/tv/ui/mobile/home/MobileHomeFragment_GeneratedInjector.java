/*
 * Entry point installed in the fragment component, which implements injectMobileHomeFragment to
 * fill MobileHomeFragment's injected members.
 */
package com.quadevex.tv.ui.mobile.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MobileHomeFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileHomeFragment_GeneratedInjector {
  void injectMobileHomeFragment(MobileHomeFragment mobileHomeFragment);
}
