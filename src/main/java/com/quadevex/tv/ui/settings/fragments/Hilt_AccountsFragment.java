/*
 * inject() casts the component to the AccountsFragment entry point and hands it this instance,
 * cast unchecked to AccountsFragment.
 */
package com.quadevex.tv.ui.settings.fragments;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountsFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((AccountsFragment_GeneratedInjector) generatedComponent()).injectAccountsFragment(UnsafeCasts.<AccountsFragment>unsafeCast(this));
    }
}
