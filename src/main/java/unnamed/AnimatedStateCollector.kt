/*
 * Collects AnimatedState values. Each value is stored on the fragment reached through the owner's
 * listener, a 300 ms transition is passed to ru6, and a layout is requested so the change
 * animates.
 */
package unnamed

import android.view.animation.PathInterpolator
import kotlinx.coroutines.flow.FlowCollector

class AnimatedStateCollector(
    private val owner: AnimatedStateOwner,
) : FlowCollector<AnimatedState> {
    override suspend fun emit(value: AnimatedState) {
        // With no listener attached, the value is dropped and nothing is updated.
        val listener = owner.listener ?: return
        val boxFragment = (listener as AnimatedBoxLayout.StateListener).owner

        boxFragment.state = value

        // Animate the layout change caused by the new state
        val transition: rt6 = w80()
        transition.setDuration(300L)
        transition.setInterpolator(PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f))
        ru6.a(boxFragment, transition)

        boxFragment.requestLayout()
    }
}
