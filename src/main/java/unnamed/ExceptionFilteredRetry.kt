/*
 * A retry continuation that decides case by case whether a failure should be retried.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal class ExceptionFilteredRetry<T>(continuation: Continuation<T>, context: CoroutineContext) : RetryContinuation<T>(continuation, context) {
    override fun shouldRetry(cause: Throwable): Boolean {
        // A RetryableException always counts as retryable. For any other cause, the decision is
        // left to handleCause.
        return cause is RetryableException || handleCause(cause)
    }
}
