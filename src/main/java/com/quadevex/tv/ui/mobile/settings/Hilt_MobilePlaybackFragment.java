/*
 * Hilt base for MobilePlaybackFragment: inject() casts generatedComponent() to the fragment's
 * injector interface and hands it this fragment.
 */
package com.quadevex.tv.ui.mobile.settings;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobilePlaybackFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((MobilePlaybackFragment_GeneratedInjector) generatedComponent()).injectMobilePlaybackFragment(UnsafeCasts.<MobilePlaybackFragment>unsafeCast(this));
    }
}
