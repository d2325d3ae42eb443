/*
 * Entry point in the fragment component with one method that fills the @Inject members of an
 * AccountsFragment; Hilt_AccountsFragment calls it from inject().
 */
package com.quadevex.tv.ui.settings.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AccountsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountsFragment_GeneratedInjector {
  void injectAccountsFragment(AccountsFragment accountsFragment);
}
