package com.quadevex.tv.data.subtitle

import androidx.media3.common.C
import androidx.media3.common.Tracks
import com.quadevex.tv.data.model.ContentItem

/**
 * Builds the subtitle picker result: every choice from
 * [collectSubtitleTrackList] plus the number of bitmap (image) subtitle
 * tracks found in the text track groups.
 */
internal suspend fun SubtitleManager.pickPreferredSubtitle(
    tracks: Tracks,
    item: ContentItem?,
    seasonNumber: Int? = null,
    episodeNumber: Int? = null,
): SubtitlePickerResult {
    val collected = collectSubtitleTrackList(
        tracks = tracks,
        item = item,
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber,
    )
    // This count uses the same text-group filter and bitmap test as the collector, so it matches
    // the embedded bitmap rows. With no text groups it is zero and hasImageSubtitles is false.
    val bitmapCount = tracks.groups.sumOf { group ->
        if (group.type != C.TRACK_TYPE_TEXT) return@sumOf 0
        var c = 0
        repeat(group.length) { i ->
            if (SubtitleManager.isBitmapSubtitle(group.getTrackFormat(i))) c += 1
        }
        c
    }
    return SubtitlePickerResult(
        options = collected,
        hasImageSubtitles = bitmapCount > 0,
        bitmapTrackCount = bitmapCount,
    )
}
