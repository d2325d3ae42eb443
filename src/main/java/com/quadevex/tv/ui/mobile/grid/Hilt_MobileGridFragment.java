/*
 * Hilt base for MobileGridFragment: inject() casts generatedComponent() to its injector interface
 * and passes this fragment in.
 */
package com.quadevex.tv.ui.mobile.grid;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobileGridFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((MobileGridFragment_GeneratedInjector) generatedComponent()).injectMobileGridFragment(UnsafeCasts.<MobileGridFragment>unsafeCast(this));
    }
}
