package com.quadevex.tv.ui.player

import com.quadevex.tv.data.model.ContentItem

/**
 * Saves the playback position of [item], passing season and episode only
 * when they are set (greater than zero).
 */
internal class SaveProgressAction(
    private val activity: VideoPlayerActivity,
    private val item: ContentItem,
    private val positionMs: Long,
    private val durationMs: Long,
    private val source: String
) {
    suspend operator fun invoke() {
        // Season and episode numbers of zero or below are passed as null, not 0, so only numbers
        // that are actually set reach the repository.
        val seasonNumber = if (activity.seasonNumber > 0) activity.seasonNumber else null
        val episodeNumber = if (activity.episodeNumber > 0) activity.episodeNumber else null
        activity.playbackProgressRepository.saveProgress(
            item = item,
            positionMs = positionMs,
            durationMs = durationMs,
            seasonNumber = seasonNumber,
            episodeNumber = episodeNumber,
            source = source
        )
    }
}
