/*
 * inject() casts the component to the SyncSplashActivity entry point and passes this instance,
 * cast unchecked, to injectSyncSplashActivity.
 */
package com.quadevex.tv.ui.splash;

import unnamed.HiltActivityBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SyncSplashActivity extends HiltActivityBase {
    @Override
    protected void inject() {
        ((SyncSplashActivity_GeneratedInjector) generatedComponent()).injectSyncSplashActivity(UnsafeCasts.<SyncSplashActivity>unsafeCast(this));
    }
}
