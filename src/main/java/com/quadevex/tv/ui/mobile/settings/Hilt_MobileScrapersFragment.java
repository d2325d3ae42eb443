/*
 * Hilt base for MobileScrapersFragment: inject() casts generatedComponent() to the fragment's
 * injector interface and hands it this fragment.
 */
package com.quadevex.tv.ui.mobile.settings;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobileScrapersFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((MobileScrapersFragment_GeneratedInjector) generatedComponent()).injectMobileScrapersFragment(UnsafeCasts.<MobileScrapersFragment>unsafeCast(this));
    }
}
