/*
 * Supplies the inject step of HiltFragmentBase: casts the generated component to GridFragment's
 * injector interface and injects this fragment.
 */
package com.quadevex.tv.ui.grid;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GridFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((GridFragment_GeneratedInjector) generatedComponent()).injectGridFragment(UnsafeCasts.<GridFragment>unsafeCast(this));
    }
}
