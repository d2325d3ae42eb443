/*
 * Hilt base for MobileLinkResolvingFragment: inject() casts generatedComponent() to the fragment's
 * injector interface and hands it this fragment.
 */
package com.quadevex.tv.ui.mobile.settings;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobileLinkResolvingFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((MobileLinkResolvingFragment_GeneratedInjector) generatedComponent()).injectMobileLinkResolvingFragment(UnsafeCasts.<MobileLinkResolvingFragment>unsafeCast(this));
    }
}
