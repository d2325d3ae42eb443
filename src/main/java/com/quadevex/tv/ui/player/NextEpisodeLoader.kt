package com.quadevex.tv.ui.player

import android.util.Log
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Looks up the episode following the given one and updates the shared
 * `nextEpisode` state. Logs a warning if the lookup fails; does nothing if no
 * next episode exists or the next episode hasn't aired yet.
 */
internal suspend fun loadNextEpisode(
    activity: VideoPlayerActivity,
    currentSeason: Int,
    currentEpisode: Int,
    showTmdbId: Int,
) {
    try {
        val next = VideoPlayerActivity.fetchNextEpisode(activity, currentSeason, currentEpisode, showTmdbId)
        if (next != null) {
            val (nextSeason, nextEpNum, nextEp) = next
            // Don't show as "next" if it hasn't aired yet
            val isAired =
                nextEp?.airDate?.let { airDate ->
                    try {
                        // Tries a full timestamp with zone first. Otherwise it reads the first 10
                        // characters as a plain date at local start of day.
                        ZonedDateTime.parse(airDate).toInstant().toEpochMilli()
                    } catch (_: Exception) {
                        try {
                            LocalDate.parse(airDate.take(10))
                                .atStartOfDay(ZoneId.systemDefault())
                                .toInstant()
                                .toEpochMilli()
                        } catch (_: Exception) {
                            // An unparseable date yields null, which the check below treats as
                            // aired.
                            null
                        }
                    }
                }
            // A missing or unparseable air date counts as aired. A future date leaves nextEpisode
            // unchanged and skips the callback.
            if (isAired == null || isAired <= System.currentTimeMillis()) {
                activity.nextEpisode =
                    VideoPlayerActivity.NextEpisode(
                        currentSeason,
                        nextSeason,
                        nextEpNum,
                        nextEp?.name,
                        nextEp?.stillUrl,
                        isAired,
                    )
                VideoPlayerActivity.onNextEpisodeLoaded(activity)
            }
        }
    } catch (e: Exception) {
        // Any failure, including from the fetch itself, is logged and swallowed.
        Log.w("VideoPlayerActivity", "Failed to fetch next episode", e)
    }
}

/** [loadNextEpisode] for the episode [episode] of season [season] of show [showTmdbId]. */
internal class NextEpisodeLoader(
    private val activity: VideoPlayerActivity,
    private val showTmdbId: Int,
    private val season: Int,
    private val episode: Int,
) {
    suspend operator fun invoke() = loadNextEpisode(activity, season, episode, showTmdbId)
}
