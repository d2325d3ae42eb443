/*
 * Supplies the inject step of HiltFragmentBase: casts the generated component to
 * MobileActorDetailsFragment's injector interface and injects this fragment.
 */
package com.quadevex.tv.ui.mobile.actor;

import unnamed.HiltFragmentBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobileActorDetailsFragment extends HiltFragmentBase {
    @Override
    protected void inject() {
        ((MobileActorDetailsFragment_GeneratedInjector) generatedComponent()).injectMobileActorDetailsFragment(UnsafeCasts.<MobileActorDetailsFragment>unsafeCast(this));
    }
}
