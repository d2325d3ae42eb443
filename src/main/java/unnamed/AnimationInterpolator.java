/*
 * Implements Android's Interpolator with one final getInterpolation method and no state.
 */
package unnamed;

import android.view.animation.Interpolator;

class AnimationInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float input) {
        throw null;
    }
}
