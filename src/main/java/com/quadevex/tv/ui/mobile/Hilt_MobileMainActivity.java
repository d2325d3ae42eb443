/*
 * Supplies the inject step of HiltActivityBase: casts the generated component to
 * MobileMainActivity's injector and injects this activity.
 */
package com.quadevex.tv.ui.mobile;

import unnamed.HiltActivityBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobileMainActivity extends HiltActivityBase {
    @Override
    protected void inject() {
        ((MobileMainActivity_GeneratedInjector) generatedComponent()).injectMobileMainActivity(UnsafeCasts.<MobileMainActivity>unsafeCast(this));
    }
}
