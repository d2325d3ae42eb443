/*
 * Reports a playing state to the Trakt scrobble repository with the given position and duration,
 * sending season and episode only when positive.
 */
package com.quadevex.tv.ui.player

import com.quadevex.tv.data.model.ContentItem

internal suspend fun VideoPlayerActivity.traktScrobbleStartCoroutine(
    item: ContentItem,
    positionMs: Long,
    durationMs: Long
) {
    // isPlaying set to true is the only argument that differs from the pause report.
    traktScrobbleRepository.updateProgress(
        contentItem = item,
        positionMs = positionMs,
        durationMs = durationMs,
        isPlaying = true,
        season = seasonNumber.takeIf { it > 0 },
        episode = episodeNumber.takeIf { it > 0 }
    )
}
