/*
 * Coroutine that is also a Deferred: await suspends for the result, and getCompleted reads the
 * finished state without suspending.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal open class DeferredCoroutine<T>(context: CoroutineContext, active: Boolean) :
    AbstractCoroutine<T>(context, active), Deferred<T> {
    @Suppress("UNCHECKED_CAST")
    final override suspend fun await(): T {
        return awaitInternal() as T
    }

    /**
     * An incomplete state throws, an exceptional completion rethrows its cause, and otherwise the
     * unboxed value is returned.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun getCompleted(): T {
        val state = jobState
        if (state is Incomplete) {
            throw IllegalStateException("This job has not completed yet")
        }
        if (state is CompletedExceptionally) {
            throw state.cause
        }
        return state.unboxState() as T
    }
}
