/*
 * Gives ActorDetailsActivity its inject(), which HiltActivityBase runs once: the component from
 * generatedComponent() is cast to its injector and handed this activity.
 */
package unnamed;

import com.quadevex.tv.ActorDetailsActivity;
import com.quadevex.tv.ActorDetailsActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ActorDetailsActivity extends HiltActivityBase {
    @Override
    protected void inject() {
        ((ActorDetailsActivity_GeneratedInjector) generatedComponent()).injectActorDetailsActivity(UnsafeCasts.<ActorDetailsActivity>unsafeCast(this));
    }
}
