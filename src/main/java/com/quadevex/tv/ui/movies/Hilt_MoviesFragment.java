/*
 * Implements the base class's inject step for MoviesFragment by passing the fragment to the
 * generated component's injector.
 */
package com.quadevex.tv.ui.movies;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MoviesFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((MoviesFragment_GeneratedInjector) generatedComponent()).injectMoviesFragment(UnsafeCasts.<MoviesFragment>unsafeCast(this));
    }
}
