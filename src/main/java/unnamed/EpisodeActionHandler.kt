/*
 * Toggles one episode's Trakt watched flag from the card's current state. Unwatching is handed to
 * MarkUnwatchedLambda in the view model's scope. Marking watched runs here in the view's lifecycle
 * scope and ends with the view.
 */
package unnamed

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.quadevex.tv.data.model.tmdb.TMDBEpisode
import com.quadevex.tv.ui.details.DetailsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A long press on an episode card (tag 0): a watched episode is marked unwatched, any other one
 * watched, on Trakt; the card follows once Trakt took it.
 */
class EpisodeActionHandler(
    private val fragment: DetailsFragment,
    private val showId: Int,
    private val tag: Int,
) : (TMDBEpisode, Boolean) -> Unit {
    override fun invoke(episode: TMDBEpisode, isWatched: Boolean) {
        // Without a view model, a season number or an episode number, nothing happens.
        val owner = fragment.traktSyncViewModel ?: return
        val season = episode.seasonNumber ?: return
        val number = episode.episodeNumber ?: return
        if (isWatched) {
            owner.scope.launch { MarkUnwatchedLambda(owner, season, number, showId).invoke(this) }
            return
        }
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // The write runs on IO; the card update and the playback event follow only on success.
            val success = withContext(Dispatchers.IO) { owner.traktSyncRepository.markEpisodeWatched(showId, season, number) }
            if (!success) {
                Toast.makeText(owner.context, "Failed to mark as watched", Toast.LENGTH_SHORT).show()
                return@launch
            }
            Toast.makeText(owner.context, "Episode marked as watched", Toast.LENGTH_SHORT).show()
            owner.onUnwatched(season, number, true)
            owner.playbackStateManager.emitEvent()
        }
    }
}
