/*
 * Hilt base for MobileAccountsFragment: inject() casts generatedComponent() to the fragment's
 * injector interface and hands it this fragment.
 */
package com.quadevex.tv.ui.mobile.settings;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobileAccountsFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((MobileAccountsFragment_GeneratedInjector) generatedComponent()).injectMobileAccountsFragment(UnsafeCasts.<MobileAccountsFragment>unsafeCast(this));
    }
}
