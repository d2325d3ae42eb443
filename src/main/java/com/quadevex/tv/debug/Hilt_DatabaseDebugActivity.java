/*
 * Superclass of DatabaseDebugActivity whose inject() fills the activity's @Inject fields through
 * the generated injector.
 */
package com.quadevex.tv.debug;

import unnamed.HiltActivityBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DatabaseDebugActivity extends HiltActivityBase {
    @Override
    protected void inject() {
        ((DatabaseDebugActivity_GeneratedInjector) generatedComponent()).injectDatabaseDebugActivity(UnsafeCasts.<DatabaseDebugActivity>unsafeCast(this));
    }
}
