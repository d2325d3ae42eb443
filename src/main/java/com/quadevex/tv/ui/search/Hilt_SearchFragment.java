/*
 * Base class for SearchFragment whose inject() casts the generated component to the search
 * injector and fills the fragment's @Inject fields.
 */
package com.quadevex.tv.ui.search;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((SearchFragment_GeneratedInjector) generatedComponent()).injectSearchFragment(UnsafeCasts.<SearchFragment>unsafeCast(this));
    }
}
