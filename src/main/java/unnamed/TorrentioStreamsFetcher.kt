/*
 * Internal suspending function object that, given a CoroutineScope, yields a list of stream
 * entries.
 */
package unnamed

import com.quadevex.tv.data.remote.model.torrentio.TorrentioStream
import kotlinx.coroutines.CoroutineScope

internal class TorrentioStreamsFetcher : suspend (CoroutineScope) -> List<TorrentioStream> {
    override suspend operator fun invoke(coroutineScope: CoroutineScope): List<TorrentioStream> {
        throw NullPointerException()
    }
}
