/*
 * Supplies TraktMediaActivity's inject(): HiltActivityBase runs it once a context exists, and it
 * passes this activity to TraktMediaActivity_GeneratedInjector.
 */
package unnamed;

import com.quadevex.tv.TraktMediaActivity;
import com.quadevex.tv.TraktMediaActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TraktMediaActivity extends HiltActivityBase {
    @Override
    protected void inject() {
        ((TraktMediaActivity_GeneratedInjector) generatedComponent()).injectTraktMediaActivity(UnsafeCasts.<TraktMediaActivity>unsafeCast(this));
    }
}
