/*
 * Wraps a continuation as an lr5 coroutine that keeps, per thread, a context and a saved value to
 * hand back when it resumes. The context is passed through ch(g37.k) when ck(g37.k) finds nothing.
 * Unless the continuation's eq0.b.k element is a kr0, the constructor stores the current on6.c
 * value as a pending pair, which w passes back to on6.a before resuming n.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.Volatile

internal class ThreadLocalContextCoroutine<T>(
  continuation: Continuation<T>,
  context: br0,
) : lr5<T>(continuation, if (context.ck(g37.k) == null) context.ch(g37.k) else context) {
    /**
     * Only setThreadLocal assigns this, always to true, so after the first call w always checks
     * the thread-local.
     */
    @Volatile
    private var threadLocalIsSet: Boolean = false
    private val threadLocal = ThreadLocal<rr4<br0, Any?>>()

    init {
        // Keep the context's thread state unless the continuation's context element is a kr0.
        if (continuation.context.ck(eq0.b.k) !is kr0) {
            val oldValue = on6.c(context, null)
            on6.a(context, oldValue)
            setThreadLocal(context, oldValue)
        }
    }

    /**
     * False only if a pair was once set but this thread holds none; this thread's entry is cleared
     * either way.
     */
    fun restoreAfterResume(): Boolean {
        val isSet = threadLocalIsSet && threadLocal.get() == null
        threadLocal.remove()
        return !isSet
    }

    fun setThreadLocal(context: br0, oldValue: Any?) {
        threadLocalIsSet = true
        threadLocal.set(rr4(context, oldValue))
    }

    override fun w(state: Any?) {
        if (threadLocalIsSet) {
            val snapshot = threadLocal.get()
            if (snapshot != null) {
                on6.a(snapshot.k, snapshot.l)
            }
            threadLocal.remove()
        }
        val result = fl0.a(state)
        val uCont = n
        val parentContext = uCont.context
        val oldValue = on6.c(parentContext, null)
        val undispatchedCompletion = if (oldValue !== on6.a) {
            hr0.c(uCont, parentContext, oldValue)
        } else {
            null
        }
        try {
            n.resumeWith(result)
        } finally {
            // parentContext's value is reset unless hr0.c returned a coroutine whose
            // restoreAfterResume gives false.
            if (undispatchedCompletion == null || undispatchedCompletion.restoreAfterResume()) {
                on6.a(parentContext, oldValue)
            }
        }
    }
}
