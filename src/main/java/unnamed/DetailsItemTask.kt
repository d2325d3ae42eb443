/*
 * Reads the title's current watched state on the IO dispatcher, then calls the opposite mark for a
 * movie or a show, also on IO. Only a successful write flips the badge to the new state.
 */
package unnamed

import android.widget.Toast
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.ui.details.DetailsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The details screen's Watched button: toggles the title's watched state on Trakt. */
class DetailsItemTask(
    private val item: ContentItem,
    private val fragment: DetailsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isMovie = item.itemType == ContentItem.ItemType.MOVIE
        val repository = fragment.traktSyncRepository
        // The state is read fresh here, so the toggle follows the provider's answer rather than
        // what the screen shows.
        val watched = withContext(Dispatchers.IO) { fragment.traktStatusProvider.getItemStatus(item.tmdbId, item.itemType).isWatched }
        val success = withContext(Dispatchers.IO) {
            when {
                isMovie && watched -> repository.markMovieUnwatched(item.tmdbId)
                isMovie -> repository.markMovieWatched(item.tmdbId)
                watched -> repository.markShowUnwatched(item.tmdbId)
                else -> repository.markShowWatched(item.tmdbId)
            }
        }
        // A detached fragment has no context, so the task ends without a toast or a badge update,
        // even after a successful write.
        val context = fragment.context ?: return
        if (!success) {
            Toast.makeText(context, "Action failed. Please try again.", Toast.LENGTH_SHORT).show()
            return
        }
        // The message names the new state: a title that was watched before gets "Marked as
        // unwatched".
        Toast.makeText(context, if (watched) "Marked as unwatched" else "Marked as watched", Toast.LENGTH_SHORT).show()
        fragment.watchedBadgeManager.setWatched(item.tmdbId, item.itemType, !watched)
    }
}
