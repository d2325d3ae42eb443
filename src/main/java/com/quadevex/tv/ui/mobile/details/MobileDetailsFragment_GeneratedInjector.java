/*
 * Entry point installed in the fragment component, which implements injectMobileDetailsFragment;
 * Hilt_MobileDetailsFragment.inject() calls it to fill the fragment's injected members.
 */
package com.quadevex.tv.ui.mobile.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MobileDetailsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileDetailsFragment_GeneratedInjector {
  void injectMobileDetailsFragment(MobileDetailsFragment mobileDetailsFragment);
}
