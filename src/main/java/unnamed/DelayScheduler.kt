/*
 * Declares two delay operations that take milliseconds. One takes a cancellable Unit continuation;
 * the other takes a Runnable and a CoroutineContext and returns a DisposableHandle.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import kotlin.coroutines.CoroutineContext

interface DelayScheduler {
    fun scheduleResumeAfterDelay(
        timeMillis: Long,
        continuation: CancellableContinuation<Unit>,
    )

    fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext,
    ): DisposableHandle
}
