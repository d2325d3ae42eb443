/*
 * Coroutine behind a producer that owns a backing channel. It closes the channel when its body
 * completes, and closes or cancels the channel with the cause when cancelled.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
internal class ProducingCoroutine<E>(
    br: CoroutineContext,
    z: BackingChannel<E>,
) : ChannelCoroutineBase<E>(br, z), ProducingScope<E> {
    override fun handleCancelled(cause: Throwable, handled: Boolean) {
        // If the channel was not closed with the cause and nothing else handled it, the cause goes
        // to the context's exception handler.
        if (!backingChannel.closeOrCancel(cause, false) && !handled) {
            handleCoroutineException(context, cause)
        }
    }

    override fun handleCompleted(value: Unit) {
        backingChannel.close(null)
    }

    /**
     * The coroutine itself serves as the send side.
     */
    override val outgoingChannel: SendingChannel<E>
        get() = this
}
