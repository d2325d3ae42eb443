/*
 * Injects DetailsFragment by casting the component from generatedComponent() to the fragment's
 * entry point.
 */
package com.quadevex.tv.ui.details;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DetailsFragment extends HiltFragmentBase {
    /**
     * The unchecked cast assumes this object is a DetailsFragment.
     */
    @Override
    protected void inject() {
        ((DetailsFragment_GeneratedInjector) generatedComponent()).injectDetailsFragment(UnsafeCasts.<DetailsFragment>unsafeCast(this));
    }
}
