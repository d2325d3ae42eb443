/*
 * Supplies NetworkContentActivity's inject(): HiltActivityBase runs it once a context exists, and
 * it passes this activity to NetworkContentActivity_GeneratedInjector.
 */
package unnamed;

import com.quadevex.tv.NetworkContentActivity;
import com.quadevex.tv.NetworkContentActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NetworkContentActivity extends HiltActivityBase {
    @Override
    protected void inject() {
        ((NetworkContentActivity_GeneratedInjector) generatedComponent()).injectNetworkContentActivity(UnsafeCasts.<NetworkContentActivity>unsafeCast(this));
    }
}
