package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

internal object FlowCollectHelper {
    // Emits every element of the channel; when consumes is set the channel is cancelled afterwards.
    suspend fun <T> FlowCollector<T>.collectUnsafe(channel: ReceiveChannel<T>, consumes: Boolean) {
        if (this is mo6) throw this.k
        try {
            for (value in channel) {
                emit(value)
            }
        } catch (e: Throwable) {
            // When consumes is set, a failure is passed with the channel to ia0.a before being
            // rethrown. Otherwise the channel stays open.
            if (consumes) {
                ia0.a(channel, e)
            }
            throw e
        }
        if (consumes) {
            channel.cancel(null)
        }
    }
}
