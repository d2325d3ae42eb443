/*
 * Base of MainActivity whose inject() casts its component to MainActivity_GeneratedInjector and
 * injects the activity through it.
 */
package com.quadevex.tv;

import unnamed.HiltActivityBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends HiltActivityBase {
    @Override
    protected void inject() {
        ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
}
