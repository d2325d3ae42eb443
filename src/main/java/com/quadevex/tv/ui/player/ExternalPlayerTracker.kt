package com.quadevex.tv.ui.player

import android.util.Log
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.repository.PlaybackProgressRepository
import com.quadevex.tv.data.repository.TraktScrobbleRepository
import com.quadevex.tv.data.repository.TraktSyncRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Tracks playback progress for external video players.
 *
 * When video is launched in an external player (VLC, MX Player, Just Player, Vimu),
 * this tracker estimates playback position based on time elapsed and saves it
 * through the playback progress repository and to Trakt.
 */
@Singleton
class ExternalPlayerTracker @Inject constructor(
    private val playbackProgressRepo: PlaybackProgressRepository,
    private val scrobbleRepo: TraktScrobbleRepository,
    private val syncRepo: TraktSyncRepository,
) {
    /**
     * SupervisorJob keeps one failed save or scrobble from cancelling the other coroutines. Work
     * runs on the main dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    var isTracking: Boolean = false
        private set
    private var startTimeMillis: Long = 0
    private var currentItem: ContentItem? = null
    private var durationMs: Long = 0
    private var season: Int? = null
    private var episode: Int? = null
    private var accumulatedMs: Long = 0
    private var title: String? = null

    /**
     * Start tracking an external player session.
     *
     * @param item Content item being watched
     * @param durationMinutes Total duration in minutes (falls back to 45 minutes for TV shows, 90 otherwise)
     * @param season Season number (for TV shows)
     * @param episode Episode number (for TV shows)
     * @param accumulatedMs Previous playback position (for resuming)
     * @param title Title saved with the progress; defaults to the item's title
     */
    fun startTracking(
        item: ContentItem,
        durationMinutes: Int?,
        season: Int?,
        episode: Int?,
        accumulatedMs: Long,
        title: String?,
    ) {
        this.startTimeMillis = System.currentTimeMillis()
        this.currentItem = item
        this.season = season
        this.episode = episode
        this.accumulatedMs = accumulatedMs
        this.title = title ?: item.title
        this.isTracking = true

        // Null, zero or negative minutes fall back to the default. For example, a TV show with no
        // duration gets 45 min, which is 2,700,000 ms.
        val derivedDurationMinutes = durationMinutes?.takeIf { it > 0 }
            ?: when (item.itemType) {
                ContentItem.ItemType.TV_SHOW -> 45
                else -> 90
            }

        // The 1000L makes the product Long. durationMs is always at least 60,000 here, so the
        // division in saveProgress never divides by zero.
        this.durationMs = derivedDurationMinutes * 60 * 1000L

        // Start the Trakt scrobble in the background.
        scope.launch {
            try {
                scrobbleRepo.startWatching(item, season, episode)
            } catch (e: Exception) {
                Log.e("ExternalPlayerTracker", "Failed to start Trakt scrobble", e)
            }
        }

    }

    /**
     * Save playback progress when returning from an external player.
     */
    fun saveProgress() {
        // This does nothing when no session is active, so repeated calls are harmless.
        if (!isTracking) return

        val item = currentItem ?: run {
            Log.w("ExternalPlayerTracker", "No content item set, skipping progress save")
            reset()
            return
        }

        // Snapshot the session state, since reset() runs before the launched coroutines
        val durationMs = durationMs
        val season = season
        val episode = episode
        val accumulatedMs = accumulatedMs
        val title = title

        // Calculate elapsed playback time in external player
        val elapsedMs = System.currentTimeMillis() - startTimeMillis
        // Sessions shorter than 30 seconds only cancel the scrobble
        if (elapsedMs < 30000) {
            scope.launch {
                try {
                    scrobbleRepo.stopWatching(item, accumulatedMs, durationMs, season, episode)
                } catch (e: Exception) {
                    Log.e("ExternalPlayerTracker", "Failed to cancel scrobble", e)
                }
            }
            reset()
            return
        }
        // Example: resume at 10 min, 40 min elapsed, 45 min duration. That gives 50 min, capped to
        // 45 min, so progress is 1.0.
        val currentPositionMs = (accumulatedMs + elapsedMs).coerceAtMost(durationMs)
        val progress = currentPositionMs.toFloat() / durationMs.toFloat()

        scope.launch {
            try {
                // If the local save throws, no Trakt update runs for this session.
                playbackProgressRepo.saveProgress(
                    item = item,
                    positionMs = currentPositionMs,
                    durationMs = durationMs,
                    season = season,
                    episode = episode,
                    title = title,
                )

                // 90%+ counts as watched: mark it on Trakt
                if (progress >= 0.90f) {
                    markWatched(item, season, episode)
                } else if (progress >= 0.05f) {
                    stopScrobble(item, currentPositionMs, durationMs, season, episode)
                } else {
                    // Less than 5% - cancel scrobble
                    scope.launch {
                        try {
                            // This reports the resume position, not the estimate.
                            scrobbleRepo.stopWatching(item, accumulatedMs, durationMs, season, episode)
                        } catch (e: Exception) {
                            Log.e("ExternalPlayerTracker", "Failed to cancel scrobble", e)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("ExternalPlayerTracker", "Failed to save progress", e)
            }
        }

        // Runs immediately, before the launched coroutines finish. They only use the local copies
        // taken above.
        reset()
    }

    /**
     * Mark content as watched on Trakt.
     */
    private suspend fun markWatched(item: ContentItem, season: Int?, episode: Int?) {
        try {
            // Item types other than movie and TV show are not marked.
            when (item.itemType) {
                ContentItem.ItemType.MOVIE -> syncRepo.markMovieWatched(item.tmdbId)
                ContentItem.ItemType.TV_SHOW -> {
                    if (season != null && episode != null) {
                        syncRepo.markEpisodeWatched(item.tmdbId, season, episode)
                    } else {
                        Log.w("ExternalPlayerTracker", "Cannot mark TV show watched without season/episode")
                    }
                }
                else -> Unit
            }
        } catch (e: Exception) {
            Log.e("ExternalPlayerTracker", "Failed to mark as watched on Trakt", e)
        }
    }

    /**
     * Stop Trakt scrobbling with current progress.
     */
    private suspend fun stopScrobble(
        item: ContentItem,
        positionMs: Long,
        durationMs: Long,
        season: Int?,
        episode: Int?,
    ) {
        try {
            scrobbleRepo.stopWatching(item, positionMs, durationMs, season, episode)
        } catch (e: Exception) {
            Log.e("ExternalPlayerTracker", "Failed to stop scrobble with progress", e)
        }
    }

    /**
     * Cancel tracking and the Trakt scrobble without saving progress.
     */
    fun cancelScrobble() {
        // Nothing happens when no session is active.
        if (!isTracking) return

        // Snapshot the session state, since reset() runs before the launched coroutine
        val item = currentItem
        val accumulatedMs = accumulatedMs
        val durationMs = durationMs
        val season = season
        val episode = episode

        scope.launch {
            try {
                // With no item, nothing is sent to Trakt, but the state is still reset.
                if (item == null) return@launch
                scrobbleRepo.stopWatching(item, accumulatedMs, durationMs, season, episode)
            } catch (e: Exception) {
                Log.e("ExternalPlayerTracker", "Failed to cancel scrobble", e)
            }
        }

        reset()
    }

    /**
     * With isTracking false, later saveProgress and cancelScrobble calls do nothing until
     * startTracking runs again.
     */
    private fun reset() {
        isTracking = false
        startTimeMillis = 0
        currentItem = null
        durationMs = 0
        season = null
        episode = null
        accumulatedMs = 0
        title = null
    }
}
