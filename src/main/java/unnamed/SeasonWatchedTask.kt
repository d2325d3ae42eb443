/*
 * The Trakt calls run on IO; afterwards the task toasts the outcome, updates the owner's season
 * and episode state and emits a playback state event.
 */
package unnamed

import android.widget.Toast
import com.quadevex.tv.data.model.tmdb.TMDBSeason
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A long press on a season chip: a watched season becomes unwatched (its watched episodes are
 * removed from the history), any other season is marked watched.
 */
class SeasonWatchedTask(
    private val owner: TraktSyncViewModel,
    private val watched: Boolean,
    private val season: TMDBSeason,
    private val showId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A season without a number does nothing.
        val number = season.seasonNumber ?: return
        val episodes = owner.watchedEpisodes(number)
        var pending = episodes
        val success = withContext(Dispatchers.IO) {
            // Unwatching goes episode by episode; pending keeps those whose call returned false,
            // and success needs none left.
            if (watched) episodes.filterNot { owner.traktSyncRepository.markEpisodeUnwatched(showId, number, it) }.also { pending = it }.isEmpty()
            else owner.traktSyncRepository.markSeasonWatched(showId, number)
        }
        if (!success) {
            // On a partial failure, episodes that were unmarked still get their local update.
            if (watched) { episodes.filterNot { it in pending }.forEach { owner.onUnwatched(number, it, false) }; owner.playbackStateManager.emitEvent() }
            Toast.makeText(owner.context, "Action failed. Please try again.", Toast.LENGTH_SHORT).show()
            return
        }
        Toast.makeText(owner.context, if (watched) "Season marked as unwatched" else "Season marked as watched", Toast.LENGTH_SHORT).show()
        // Watched count is 0 after unwatching, or the episode count (0 when unknown) after marking
        // watched.
        owner.onSeasonChanged(number, if (watched) 0 else season.episodeCount ?: 0, !watched)
        if (watched) episodes.forEach { owner.onUnwatched(number, it, false) }
        owner.playbackStateManager.emitEvent()
    }
}
