package unnamed

/**
 * Collects the remaining elements of [iterator] into a list. The [channel] is cancelled once
 * iteration ends, or cancelled with the failure if iteration throws.
 */
class CollectToListContinuation<E>(
    private val channel: ConsumableChannel,
    private val iterator: SuspendIterator<E>

)

{
     public suspend  fun collect(): List<E> = buildList {
        try {
            while (iterator.hasNext()) {
                add(iterator.next())
            }
        } catch (e: Throwable) {
            // The channel is cancelled before rethrowing, so the caller still receives the
            // original failure.
            cancelConsumed(channel, e)
            throw e
        }
        // This is reached only when iteration finished without throwing.
        channel.cancel(null)
    }
}
