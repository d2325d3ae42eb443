/*
 * Supplies DetailsActivity's inject(): the component is cast to DetailsActivity_GeneratedInjector,
 * which receives this object cast to DetailsActivity.
 */
package unnamed;

import com.quadevex.tv.DetailsActivity;
import com.quadevex.tv.DetailsActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DetailsActivity extends HiltActivityBase {
    @Override
    protected void inject() {
        ((DetailsActivity_GeneratedInjector) generatedComponent()).injectDetailsActivity(UnsafeCasts.<DetailsActivity>unsafeCast(this));
    }
}
