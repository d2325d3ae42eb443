/*
 * Coroutine dispatcher whose dispatch check defers to Dispatchers.Main.immediate: it reports true
 * when that dispatcher needs to dispatch for the context, and throws otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class ImmediateDispatcher : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        if (!Dispatchers.Main.immediate.isDispatchNeeded(context)) {
            throw NullPointerException()
        }
        return true
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        throw NullPointerException()
    }
}
