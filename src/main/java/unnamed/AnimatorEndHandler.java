/*
 * Animator listener that overrides only the cancel and end callbacks, leaving the cancel callback
 * empty so a cancellation itself does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimatorEndHandler extends AnimatorListenerAdapter {

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationCancel(Animator animation) {
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animation) {
        throw null;
    }
}
