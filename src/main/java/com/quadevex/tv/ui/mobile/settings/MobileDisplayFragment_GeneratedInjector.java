/*
 * Entry point in the fragment component; Hilt_MobileDisplayFragment.inject() calls
 * injectMobileDisplayFragment on it to fill the display fragment's injected members.
 */
package com.quadevex.tv.ui.mobile.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MobileDisplayFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileDisplayFragment_GeneratedInjector {
  void injectMobileDisplayFragment(MobileDisplayFragment mobileDisplayFragment);
}
