/*
 * Resumes a stored coroutine continuation from a value-or-throwable completion callback, passing
 * the value on success or the failure's underlying cause.
 */
package unnamed

import java.util.concurrent.CompletionException
import java.util.function.BiFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class CompletableFutureContinuation<T> : BiFunction<T?, Throwable?, Unit> {
    @JvmField
    @Volatile
    var cont: Continuation<in T>? = null

    override fun apply(value: T?, throwable: Throwable?) {
        // With no continuation set, the result is dropped.
        val cont = this.cont ?: return
        if (throwable == null) {
            @Suppress("UNCHECKED_CAST")
            cont.resume(value as T)
        } else {
            // A CompletionException is replaced by its cause, or passed on as is if it has none.
            val clean = throwable as? CompletionException
            val cause = if (clean == null) throwable else clean.cause ?: clean
            cont.resumeWithException(cause)
        }
    }
}
