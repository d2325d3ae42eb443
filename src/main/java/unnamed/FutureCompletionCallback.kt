/*
 * Maps a completion cause onto futureHolder.future. Null requires the future to be done already. A
 * CancellationException cancels it with interruption. Any other failure passes its cause, or
 * itself if it has none, to ExecutionException.
 */
package unnamed

import java.util.concurrent.CancellationException

private class FutureCompletionCallback(val futureHolder: FutureHolder) : Function1<Throwable?, Unit> {
    override operator fun invoke(cause: Throwable?) {
        val futureHolder = futureHolder
        if (cause == null) {
            require((futureHolder.future.isDone))
        } else if (cause is CancellationException) {
            futureHolder.future.cancel(true)
        } else {
            futureHolder.future.ExecutionException(cause.cause ?: cause)
        }
    }
}
