/*
 * Reports player events to Trakt's scrobble endpoint. The public methods convert position and
 * duration into a percentage and pass through scrobble. scrobble builds a movie or episode request
 * and sends it through TraktAccountRepository.withAuth, which handles token refresh. A stop at or
 * above WATCHED_PERCENT is also recorded through TraktSyncRepository, held as a Lazy and only
 * resolved on that path. Every stop notifies PlaybackStateManager.
 */
package com.quadevex.tv.data.repository

import android.util.Log
import com.quadevex.tv.data.event.PlaybackStateManager
import com.quadevex.tv.data.local.dao.EpisodeWatchStatusDao
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.trakt.TraktEpisode
import com.quadevex.tv.data.model.trakt.TraktIds
import com.quadevex.tv.data.model.trakt.TraktScrobbleRequest
import com.quadevex.tv.data.model.trakt.TraktSyncMovie
import com.quadevex.tv.data.model.trakt.TraktSyncShow
import com.quadevex.tv.data.remote.api.TraktApiService
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Tells Trakt what is playing (scrobble start, pause, stop). Trakt keeps a stop below 80% as a
 * paused position and counts one at 80% or more as watched; the latter is recorded locally too.
 * Every call gives false when signed out or when Trakt did not take it.
 */
@Singleton
class TraktScrobbleRepository @Inject constructor(
    private val traktApiService: TraktApiService,
    private val accountRepository: TraktAccountRepository,
    private val episodeWatchStatusDao: EpisodeWatchStatusDao,
    private val traktStatusProvider: TraktStatusProvider,
    private val traktSyncRepository: Lazy<TraktSyncRepository>,
    private val playbackStateManager: PlaybackStateManager,
) {
    /**
     * Always sends 0% progress, whatever position playback resumes from.
     */
    suspend fun startWatching(item: ContentItem, season: Int?, episode: Int?): Boolean =
        scrobble("start", item, 0.0, season, episode)

    /** Playing reports as a start with the current progress, paused as a pause. */
    suspend fun updateProgress(
        contentItem: ContentItem,
        positionMs: Long,
        durationMs: Long,
        isPlaying: Boolean,
        season: Int?,
        episode: Int?,
    ): Boolean = scrobble(if (isPlaying) "start" else "pause", contentItem, percent(positionMs, durationMs), season, episode)

    suspend fun stopWatching(item: ContentItem, positionMs: Long, durationMs: Long, season: Int?, episode: Int?): Boolean {
        val progress = percent(positionMs, durationMs)
        val sent = scrobble("stop", item, progress, season, episode)
        if (sent && progress >= WATCHED_PERCENT) {
            // Recorded only when Trakt accepted the stop. For example, 45 of 50 minutes gives 90.0
            // and is recorded, while 35 of 50 gives 70.0 and is not.
            traktSyncRepository.get().recordWatched(item.tmdbId, item.itemType == ContentItem.ItemType.MOVIE, season, episode)
        }
        // Emitted whether or not the scrobble was sent, after any watched record.
        playbackStateManager.emitEvent()
        return sent
    }

    private suspend fun scrobble(action: String, item: ContentItem, progress: Double, season: Int?, episode: Int?): Boolean {
        // An episode needs both season and episode. A show missing either, or any other item type,
        // returns false without a request.
        val request = when {
            item.itemType == ContentItem.ItemType.MOVIE ->
                TraktScrobbleRequest(movie = TraktSyncMovie(ids = TraktIds(tmdb = item.tmdbId, imdb = item.imdbId)), progress = progress)
            item.itemType == ContentItem.ItemType.TV_SHOW && season != null && episode != null ->
                TraktScrobbleRequest(
                    show = TraktSyncShow(ids = TraktIds(tmdb = item.tmdbId)),
                    episode = TraktEpisode(season = season, number = episode),
                    progress = progress,
                )
            else -> return false
        }
        return try {
            // The API call returns a Response instead of throwing, so a 401 is turned into an
            // HttpException here; that makes withAuth refresh the token and run the call once
            // more.
            val response = accountRepository.withAuth { header ->
                traktApiService.scrobble(header, action, request).also { if (it.code() == 401) throw HttpException(it) }
            }
            // 409: Trakt already has this stop from the last hour.
            response.isSuccessful || response.code() == 409
        } catch (e: CancellationException) {
            // Cancellation must propagate rather than be logged as a failed scrobble.
            throw e
        } catch (e: Exception) {
            // Other failures are logged and reported as false. These include TraktAuthException
            // when signed out and a 401 that persists after refresh.
            Log.w(TAG, "Scrobble $action failed: ${e.message}")
            false
        }
    }

    /** 0-100 with two decimals; 0 without a duration. */
    private fun percent(positionMs: Long, durationMs: Long): Double {
        // Also prevents division by zero.
        if (durationMs <= 0) return 0.0
        // Position is clamped to [0, duration], keeping the result within 0..100. For example,
        // 1234567 of 3600000 ms gives 3429.35, rounded to 3429, then divided to 34.29.
        return Math.round(positionMs.coerceIn(0, durationMs) * 10000.0 / durationMs) / 100.0
    }

    companion object {
        private const val TAG = "TraktScrobbleRepository"
        const val WATCHED_PERCENT = 80.0
    }
}
