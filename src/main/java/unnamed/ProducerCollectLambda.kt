package unnamed

/**
 * Maps values from a suspend iterator and sends them to the producer. The [channel] is cancelled
 * once iteration ends, or cancelled with the failure if iteration throws.
 */
class ProducerCollectLambda(
    private val transform: suspend (Any?) -> Any?,
    private val channel: ConsumableChannel,
    private val iterator: SuspendIterator<Any?>

) {
    suspend operator fun invoke(producer: ProducerScope<Any?>) {
        try {
            while (iterator.hasNext()) {
                val value = iterator.next()
                // transform runs before send, so a failing transform also cancels the channel with
                // that failure.
                producer.send(transform(value))
            }
        } catch (e: Throwable) {
            cancelConsumed(channel, e)
            throw e
        }
        // This is reached only after the iterator is exhausted without error.
        channel.cancel(null)
    }
}
