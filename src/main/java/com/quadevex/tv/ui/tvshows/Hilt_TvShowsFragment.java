/*
 * Fills TvShowsFragment's injected members: inject() casts the generated component to the
 * fragment's entry point and passes this fragment to it.
 */
package com.quadevex.tv.ui.tvshows;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TvShowsFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((TvShowsFragment_GeneratedInjector) generatedComponent()).injectTvShowsFragment(UnsafeCasts.<TvShowsFragment>unsafeCast(this));
    }
}
