package unnamed

import android.transition.Transition

/**
 * Callback invoked with a transition; it does nothing with it.
 */
class TransitionEndListener : (Transition) -> Unit {

    /**
     * Ignores the transition. It fits wherever a (Transition) -> Unit is required.
     */
    override fun invoke(transition: Transition) {}
}
