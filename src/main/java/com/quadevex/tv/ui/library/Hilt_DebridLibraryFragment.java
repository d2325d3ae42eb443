/*
 * Supplies the inject step of HiltFragmentBase: casts the generated component to
 * DebridLibraryFragment's injector interface and injects this fragment.
 */
package com.quadevex.tv.ui.library;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DebridLibraryFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((DebridLibraryFragment_GeneratedInjector) generatedComponent()).injectDebridLibraryFragment(UnsafeCasts.<DebridLibraryFragment>unsafeCast(this));
    }
}
