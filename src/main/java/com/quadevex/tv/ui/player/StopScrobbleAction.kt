/*
 * Tells the Trakt scrobble repository that watching stopped at the given position and duration. A
 * season or episode number of zero or less is sent as null.
 */
package com.quadevex.tv.ui.player

import com.quadevex.tv.data.model.ContentItem

/**
 * Stops watching [item] on Trakt.
 */
internal class StopScrobbleAction(
    private val activity: VideoPlayerActivity,
    private val item: ContentItem,
    private val positionMs: Long,
    private val durationMs: Long
) {
    suspend operator fun invoke() {
        val season = if (activity.seasonNumber > 0) activity.seasonNumber else null
        val episode = if (activity.episodeNumber > 0) activity.episodeNumber else null
        activity.traktScrobbleRepository.stopWatching(item, positionMs, durationMs, season, episode)
    }
}
