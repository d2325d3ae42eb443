package unnamed

import java.lang.ref.WeakReference
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Debug state of a coroutine: its state and the last frame and thread it was observed on.
 */
class CoroutineDebugInfo {
    /**
     * Volatile so a write on one thread is seen by readers on another without locking; the frame
     * is held weakly.
     */
    @JvmField
    @Volatile
    var _lastObservedFrame: WeakReference<CoroutineStackFrame>? = null

    @JvmField
    @Volatile
    var _state: String? = null

    @JvmField
    @Volatile
    var lastObservedThread: Thread? = null

    override fun toString(): String {
        throw NullPointerException()
    }
}
