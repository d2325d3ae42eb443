/*
 * Fills TraktMediaFragment's injected members: inject() casts the generated component to the
 * fragment's entry point and passes this fragment to it.
 */
package com.quadevex.tv.ui.traktmedia;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TraktMediaFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((TraktMediaFragment_GeneratedInjector) generatedComponent()).injectTraktMediaFragment(UnsafeCasts.<TraktMediaFragment>unsafeCast(this));
    }
}
