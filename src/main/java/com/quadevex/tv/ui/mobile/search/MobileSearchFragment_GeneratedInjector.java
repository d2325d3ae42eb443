/*
 * Entry point installed in the fragment component, which implements injectMobileSearchFragment to
 * fill MobileSearchFragment's injected members.
 */
package com.quadevex.tv.ui.mobile.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MobileSearchFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileSearchFragment_GeneratedInjector {
  void injectMobileSearchFragment(MobileSearchFragment mobileSearchFragment);
}
