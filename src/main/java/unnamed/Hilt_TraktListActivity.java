/*
 * Supplies TraktListActivity's inject(), run once by HiltActivityBase, which passes this activity
 * to TraktListActivity_GeneratedInjector.
 */
package unnamed;

import com.quadevex.tv.TraktListActivity;
import com.quadevex.tv.TraktListActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TraktListActivity extends HiltActivityBase {
    @Override
    protected void inject() {
        ((TraktListActivity_GeneratedInjector) generatedComponent()).injectTraktListActivity(UnsafeCasts.<TraktListActivity>unsafeCast(this));
    }
}
