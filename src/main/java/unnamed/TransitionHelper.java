/*
 * Base class with a public tag field and three methods whose bodies are empty.
 */
package unnamed;

import android.transition.Transition;

@FunctionalMarker
public class TransitionHelper {
    public Object tag;

    public void applyTransition(Transition transition) {
    }

    public void clear() {
    }

    public void reset() {
    }
}
