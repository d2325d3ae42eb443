package unnamed;

import android.view.animation.Interpolator;

/**
 * Adapts an {@link EasingCurve} to the {@link Interpolator} interface.
 */
class InterpolatorAdapter implements Interpolator {

  public final EasingCurve easing;

  public InterpolatorAdapter(EasingCurve easing) {
    this.easing = easing;
  }

  @Override
  public final float getInterpolation(float input) {
    // The easing result is a double and is narrowed to float.
    return (float) easing.ease(input);
  }
}
