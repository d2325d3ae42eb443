/*
 * Hilt base for MobileDisplayFragment: inject() casts generatedComponent() to the fragment's
 * injector interface and hands it this fragment.
 */
package com.quadevex.tv.ui.mobile.settings;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobileDisplayFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((MobileDisplayFragment_GeneratedInjector) generatedComponent()).injectMobileDisplayFragment(UnsafeCasts.<MobileDisplayFragment>unsafeCast(this));
    }
}
