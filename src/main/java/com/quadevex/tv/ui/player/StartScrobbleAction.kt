/*
 * Tells the Trakt scrobble repository that the item started playing. A season or episode number of
 * zero or less is sent as null.
 */
package com.quadevex.tv.ui.player

import com.quadevex.tv.data.model.ContentItem

/**
 * Starts watching [item] on Trakt.
 */
internal class StartScrobbleAction(
    private val activity: VideoPlayerActivity,
    private val item: ContentItem
) {
    suspend operator fun invoke() {
        val season = if (activity.seasonNumber > 0) activity.seasonNumber else null
        val episode = if (activity.episodeNumber > 0) activity.episodeNumber else null
        activity.traktScrobbleRepository.startWatching(item, season, episode)
    }
}
