/*
 * Implements the base class's inject step for MobileTraktMediaFragment by casting the generated
 * component to its injector and passing the fragment to it.
 */
package com.quadevex.tv.ui.mobile.traktmedia;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobileTraktMediaFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((MobileTraktMediaFragment_GeneratedInjector) generatedComponent()).injectMobileTraktMediaFragment(UnsafeCasts.<MobileTraktMediaFragment>unsafeCast(this));
    }
}
