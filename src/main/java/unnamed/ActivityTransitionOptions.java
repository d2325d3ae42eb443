/*
 * Carries optional launch options for an activity. The base class yields no Bundle, while
 * makeSceneTransition builds a shared-element scene transition for one view and returns a subclass
 * whose toBundle forwards to the platform ActivityOptions.
 */
package unnamed;

import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ActivityTransitionOptions {
    /**
     * The base case returns null, which the platform accepts as an options Bundle meaning a launch
     * with no transition.
     */
    public Bundle toBundle() {
        return null;
    }

    @Retention(RetentionPolicy.SOURCE)
    @FunctionalMarker
    public @interface ActivityOptionsMarker {
    }

    public static ActivityTransitionOptions makeSceneTransition(androidx.fragment.app.t activity, View heroView) {
        // The shared element name is fixed to "hero", so the destination's matching view must use
        // that same transition name.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, heroView, "hero");
        return new SceneTransitionOptions(options);
    }

    public static class SceneTransitionOptions extends ActivityTransitionOptions {
        public final ActivityOptions options;

        public SceneTransitionOptions(ActivityOptions options) {
            this.options = options;
        }

        @Override
        public final Bundle toBundle() {
            return this.options.toBundle();
        }
    }
}
