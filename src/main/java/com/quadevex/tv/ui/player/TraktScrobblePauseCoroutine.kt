/*
 * Reports a paused state to the Trakt scrobble repository with the given position and duration,
 * sending season and episode only when positive.
 */
package com.quadevex.tv.ui.player

import com.quadevex.tv.data.model.ContentItem

internal suspend fun VideoPlayerActivity.traktScrobblePauseCoroutine(
    item: ContentItem,
    positionMs: Long,
    durationMs: Long
) {
    traktScrobbleRepository.updateProgress(
        contentItem = item,
        positionMs = positionMs,
        durationMs = durationMs,
        isPlaying = false,
        season = seasonNumber.takeIf { it > 0 },
        episode = episodeNumber.takeIf { it > 0 }
    )
}
