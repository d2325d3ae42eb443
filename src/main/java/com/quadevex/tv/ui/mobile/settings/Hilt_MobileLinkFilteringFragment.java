/*
 * Hilt base for MobileLinkFilteringFragment: inject() casts generatedComponent() to the fragment's
 * injector interface and hands it this fragment.
 */
package com.quadevex.tv.ui.mobile.settings;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobileLinkFilteringFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((MobileLinkFilteringFragment_GeneratedInjector) generatedComponent()).injectMobileLinkFilteringFragment(UnsafeCasts.<MobileLinkFilteringFragment>unsafeCast(this));
    }
}
