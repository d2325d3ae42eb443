/*
 * Transition callback that ignores the transition and does nothing.
 */
package unnamed

import android.transition.Transition

class NoOpTransitionCallback : (Transition) -> Unit {
    override fun invoke(transition: Transition) = Unit
}
