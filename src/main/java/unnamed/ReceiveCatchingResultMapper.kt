/*
 * Wraps a raw receive result in a ChannelResult, turning the CLOSED marker into a Closed result
 * that carries the channel's close cause.
 */
package unnamed

internal object ReceiveCatchingResultMapper : (BufferedChannel<*>, Any?, Any?) -> ChannelResult<Any?> {
    override fun invoke(
        channel: BufferedChannel<*>,
        param: Any?,
        result: Any?
    ): ChannelResult<Any?> = ChannelResult(
        if (result === CLOSED) ChannelResult.Closed(channel.closeCause()) else result
    )
}
