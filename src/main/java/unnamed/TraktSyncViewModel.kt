package unnamed

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.quadevex.tv.data.event.PlaybackStateManager
import com.quadevex.tv.data.repository.TraktSyncRepository
import com.quadevex.tv.ui.details.DetailsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The details screen's Trakt marks (episodes, seasons): where they run, what they call, and how the
 * screen follows a change.
 */
class TraktSyncViewModel(private val fragment: DetailsFragment) {
    @JvmField val scope: CoroutineScope = fragment.viewLifecycleOwner.lifecycleScope
    @JvmField val context: Context = fragment.requireContext()
    @JvmField val traktSyncRepository: TraktSyncRepository = fragment.traktSyncRepository
    @JvmField val playbackStateManager: PlaybackStateManager = fragment.playbackStateManager

    /** An episode of the show was marked [watched] (or unwatched). */
    fun onUnwatched(season: Int, episode: Int, watched: Boolean) = fragment.onEpisodeWatchedChanged(season, episode, watched)

    /** A whole season of [episodeCount] episodes was marked. */
    fun onSeasonChanged(season: Int, episodeCount: Int, watched: Boolean) = fragment.onSeasonWatchedChanged(season, episodeCount, watched)

    /** The watched episodes of [season] as the screen knows them. */
    fun watchedEpisodes(season: Int): List<Int> =
        fragment.watchedEpisodeKeys.mapNotNull { key -> key.removePrefix("S${season}E").takeIf { it != key }?.toIntOrNull() }
}
