/*
 * Hilt base for MobileDetailsFragment: inject() casts generatedComponent() to the fragment's
 * injector interface and hands it this fragment.
 */
package com.quadevex.tv.ui.mobile.details;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobileDetailsFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((MobileDetailsFragment_GeneratedInjector) generatedComponent()).injectMobileDetailsFragment(UnsafeCasts.<MobileDetailsFragment>unsafeCast(this));
    }
}
