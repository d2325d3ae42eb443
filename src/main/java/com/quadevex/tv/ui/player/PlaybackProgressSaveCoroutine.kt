/*
 * Saves the watch position of a content item through the progress repository, tagging it with
 * season and episode only when they are positive.
 */
package com.quadevex.tv.ui.player

import com.quadevex.tv.data.model.ContentItem

internal suspend fun VideoPlayerActivity.playbackProgressSaveCoroutine(
    item: ContentItem,
    positionMs: Long,
    durationMs: Long,
    playbackUrl: String
) {
    // A seasonNumber of 0 is sent as null, and so is an episodeNumber of 0.
    playbackProgressRepository.saveProgress(
        contentItem = item,
        positionMs = positionMs,
        durationMs = durationMs,
        season = seasonNumber.takeIf { it > 0 },
        episode = episodeNumber.takeIf { it > 0 },
        playbackUrl = playbackUrl
    )
}
