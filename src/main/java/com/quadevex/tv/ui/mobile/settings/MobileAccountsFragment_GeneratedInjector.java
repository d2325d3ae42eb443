/*
 * Entry point in the fragment component; Hilt_MobileAccountsFragment.inject() calls
 * injectMobileAccountsFragment on it to fill the accounts fragment's injected members.
 */
package com.quadevex.tv.ui.mobile.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MobileAccountsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileAccountsFragment_GeneratedInjector {
  void injectMobileAccountsFragment(MobileAccountsFragment mobileAccountsFragment);
}
