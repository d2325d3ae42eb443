/*
 * Animator listener that removes one view's clip bounds once the animation ends. Passing null to
 * setClipBounds turns clipping off for that view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ClipResetListener extends AnimatorListenerAdapter {
    public final View view;

    public ClipResetListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.view.setClipBounds(null);
    }
}
