/*
 * Combines a coroutine that produces Unit with the ChannelScope and BroadcastSource roles, so one
 * object is both the running coroutine and, through channel, the SendTarget that elements go to.
 * Both cancel and cancelInternal pass their cause on to cancelCoroutine.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Coroutine that is also the channel it sends to.
 */
internal open class AbstractChannel<E>
protected constructor() : CoroutineBase<Unit>(null, false), ChannelScope<E>, BroadcastSource<E> {

    override fun cancel(cause: CancellationException?) {
        // A null cause is replaced by a JobCancelledException that names this job, so
        // cancelCoroutine always gets a non-null cause.
        cancelCoroutine(cause ?: JobCancelledException(cancellationExceptionMessage(), null, this))
        throw NullPointerException()
    }

    override fun invokeOnClose(handler: (Throwable?) -> Unit) {
        throw NullPointerException()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        throw NullPointerException()
    }

    override fun onCompleted(value: Unit) {
        throw NullPointerException()
    }

    override fun trySend(element: E): Any? {
        throw NullPointerException()
    }

    override val channel: SendTarget<E>
        get() = this

    override suspend fun send(element: E) {
        throw NullPointerException()
    }

    override val isClosedForSend: Boolean
        get() = throw NullPointerException()

    override fun cancelInternal(cause: CancellationException) {
        cancelCoroutine(cause)
        throw NullPointerException()
    }
}
