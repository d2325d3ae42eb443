/*
 * Hilt base for MobileAboutFragment: inject() casts generatedComponent() to the fragment's
 * injector interface and hands it this fragment.
 */
package com.quadevex.tv.ui.mobile.settings;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobileAboutFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((MobileAboutFragment_GeneratedInjector) generatedComponent()).injectMobileAboutFragment(UnsafeCasts.<MobileAboutFragment>unsafeCast(this));
    }
}
