/*
 * A cancellation callback that cancels the wrapped ScheduledFuture without interrupting it, and
 * only when invoked with a non-null cause.
 */
package unnamed

import java.util.concurrent.ScheduledFuture

private class CancelFutureOnCancel(
    private val future: ScheduledFuture<*>,
) : CancelCallback {
    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            future.cancel(false)
        }
    }

    override fun toString(): String = "CancelFutureOnCancel[$future]"
}
