/*
 * Fills TraktListFragment's injected members: inject() casts the generated component to the
 * fragment's entry point and passes this fragment to it.
 */
package com.quadevex.tv.ui.traktlist;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TraktListFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((TraktListFragment_GeneratedInjector) generatedComponent()).injectTraktListFragment(UnsafeCasts.<TraktListFragment>unsafeCast(this));
    }
}
