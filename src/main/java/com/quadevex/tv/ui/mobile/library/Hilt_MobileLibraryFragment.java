/*
 * Hilt base for MobileLibraryFragment: inject() casts generatedComponent() to the fragment's
 * injector interface and hands it this fragment.
 */
package com.quadevex.tv.ui.mobile.library;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobileLibraryFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((MobileLibraryFragment_GeneratedInjector) generatedComponent()).injectMobileLibraryFragment(UnsafeCasts.<MobileLibraryFragment>unsafeCast(this));
    }
}
