/*
 * Runs a loop, once a second, that copies the player's position, buffer and remaining time onto
 * the activity's seek bar, time label and end-time label, and starts loading the next episode when
 * a TV show nears its end. The activity's isSeeking flag pauses the screen updates. The
 * nextEpisodeShown and nextEpisodeStarted flags keep the loader from being launched again. The
 * loop stops only when scope is cancelled.
 */
package com.quadevex.tv.ui.player

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.quadevex.tv.data.model.ContentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Every 1000ms loop, while the user is not seeking:
 *  - updates the seek bar, current time, end-time label
 *  - checks whether the next episode should be loaded for TV shows
 */
internal class PlaybackTickUpdater(
    private val activity: VideoPlayerActivity,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        while (scope.isActive) {
            // While the user is seeking, the update is skipped so it does not overwrite the seek
            // bar being dragged, but the delay below still runs.
            if (!activity.isSeeking) {
                val player = activity.player
                if (player != null) {
                    val position = player.currentPosition
                    val duration = player.duration
                    val buffered = player.bufferedPosition
                    // Duration is the divisor below, so nothing is updated until the player
                    // reports a positive length.
                    if (duration > 0) {
                        activity.timeCurrent.text = VideoPlayerActivity.formatTime(position)
                        // Progress is in thousandths of the duration. For example, 30000 ms of
                        // 120000 gives 250. Multiplying before dividing keeps the Long precision.
                        activity.seekBar.progress =
                            (position * 1000L / duration).toInt()
                        activity.seekBar.secondaryProgress =
                            (buffered * 1000L / duration).toInt()

                        val remaining = duration - position
                        if (remaining <= 0) {
                            activity.endTime.visibility = View.GONE
                        } else {
                            // Wall-clock time plus the time left, so 45 minutes left at 8:00 PM
                            // shows "Ends: 8:45 PM".
                            val endTimeMillis = System.currentTimeMillis() + remaining
                            val fmt = java.text.SimpleDateFormat(
                                "h:mm a", java.util.Locale.getDefault()
                            )
                            val endTimeFormatted = fmt.format(java.util.Date(endTimeMillis))
                            activity.endTime.text = "Ends: $endTimeFormatted"
                            activity.endTime.visibility = View.VISIBLE
                        }

                        if (activity.currentItem?.itemType == ContentItem.ItemType.TV_SHOW) {
                            if (activity.seasonNumber > 0 && activity.episodeNumber > 0
                                && !activity.nextEpisodeShown && !activity.nextEpisodeStarted) {
                                val popupSeconds = activity.preferencesRepository.getNextEpisodePopupTime()
                                val popupThresholdMs = popupSeconds * 1000L
                                // A popup time of zero turns the automatic next-episode load off.
                                if (popupThresholdMs > 0) {
                                    if (activity.preferencesRepository.getAutoplayNextEpisode()) {
                                        // A 30-second popup time gives a window from 1 to 30000 ms
                                        // left.
                                        if (remaining in 1..popupThresholdMs) {
                                            // The flag is set before launching, so later ticks in
                                            // the window do not start a second loader.
                                            activity.nextEpisodeShown = true
                                            val tmdbId = activity.currentItem?.tmdbId
                                            val seasonNum = activity.seasonNumber
                                            val episodeNum = activity.episodeNumber
                                            if (tmdbId != null && seasonNum > 0 && episodeNum > 0) {
                                                activity.lifecycleScope.launch {
                                                    NextEpisodeLoader(
                                                        activity, tmdbId, seasonNum, episodeNum
                                                    ).invoke()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This delay is also where cancelling scope ends the loop.
            delay(1_000L)
        }
    }
}
