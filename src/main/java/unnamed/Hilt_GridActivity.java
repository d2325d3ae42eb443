/*
 * Supplies GridActivity's inject(), run once by HiltActivityBase, passing this activity to
 * GridActivity_GeneratedInjector.
 */
package unnamed;

import com.quadevex.tv.GridActivity;
import com.quadevex.tv.GridActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GridActivity extends HiltActivityBase {
    @Override
    protected void inject() {
        ((GridActivity_GeneratedInjector) generatedComponent()).injectGridActivity(UnsafeCasts.<GridActivity>unsafeCast(this));
    }
}
