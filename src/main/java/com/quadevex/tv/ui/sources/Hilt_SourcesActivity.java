/*
 * inject() casts the component to the SourcesActivity entry point and passes this instance, cast
 * unchecked, to injectSourcesActivity.
 */
package com.quadevex.tv.ui.sources;

import unnamed.HiltActivityBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SourcesActivity extends HiltActivityBase {
    @Override
    protected void inject() {
        ((SourcesActivity_GeneratedInjector) generatedComponent()).injectSourcesActivity(UnsafeCasts.<SourcesActivity>unsafeCast(this));
    }
}
