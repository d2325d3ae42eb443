/*
 * Hilt base for MobileMoviesFragment: inject() casts generatedComponent() to the fragment's
 * injector interface and hands it this fragment.
 */
package com.quadevex.tv.ui.mobile.movies;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobileMoviesFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((MobileMoviesFragment_GeneratedInjector) generatedComponent()).injectMobileMoviesFragment(UnsafeCasts.<MobileMoviesFragment>unsafeCast(this));
    }
}
