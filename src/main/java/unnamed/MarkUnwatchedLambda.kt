/*
 * Coroutine body that marks an episode unwatched off the main thread and reports the outcome with
 * a toast. Only on success does it also tell the owning view model through onUnwatched and emit a
 * playback-state event.
 */
package unnamed

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal final class MarkUnwatchedLambda(
    @JvmField val owner: TraktSyncViewModel,
    @JvmField val itemId: Int,
    @JvmField val index: Int,
    @JvmField val sectionId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // MarkEpisodeUnwatchedLambda runs on Dispatchers.IO. withContext hands its Boolean back to
        // this coroutine's own dispatcher, where the toasts are shown.
        val success = withContext(Dispatchers.IO) { MarkEpisodeUnwatchedLambda(owner, sectionId, itemId, index).invoke() }

        if (!success) {
            Toast.makeText(owner.context, "Failed to mark as unwatched", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(owner.context, "Marked as unwatched", Toast.LENGTH_SHORT).show()
            owner.onUnwatched(itemId, index, false)
            owner.playbackStateManager.emitEvent()
        }
    }
}
