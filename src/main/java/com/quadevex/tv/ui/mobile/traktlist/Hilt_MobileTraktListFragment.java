/*
 * Implements the base class's inject step for MobileTraktListFragment by casting the generated
 * component to its injector and passing the fragment to it.
 */
package com.quadevex.tv.ui.mobile.traktlist;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobileTraktListFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((MobileTraktListFragment_GeneratedInjector) generatedComponent()).injectMobileTraktListFragment(UnsafeCasts.<MobileTraktListFragment>unsafeCast(this));
    }
}
