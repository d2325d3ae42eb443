/*
 * Hilt base for MobileSourcesFragment: inject() casts generatedComponent() to the fragment's
 * injector interface and hands it this fragment.
 */
package com.quadevex.tv.ui.mobile.sources;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobileSourcesFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((MobileSourcesFragment_GeneratedInjector) generatedComponent()).injectMobileSourcesFragment(UnsafeCasts.<MobileSourcesFragment>unsafeCast(this));
    }
}
