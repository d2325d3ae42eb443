/*
 * Base class for SettingsActivity whose inject() casts the generated component to the settings
 * injector and fills the activity's @Inject fields.
 */
package com.quadevex.tv.ui.settings;

import unnamed.HiltActivityBase;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingsActivity extends HiltActivityBase {
    @Override
    protected void inject() {
        ((SettingsActivity_GeneratedInjector) generatedComponent()).injectSettingsActivity(UnsafeCasts.<SettingsActivity>unsafeCast(this));
    }
}
