package com.quadevex.tv.data.subtitle

import androidx.media3.common.C
import androidx.media3.common.Tracks
import com.quadevex.tv.data.model.ContentItem

/**
 * Lists the subtitle choices for the picker: the Off entry first, then the
 * embedded text and bitmap (image) tracks sorted by language and label, then
 * any external subtitles found for [item].
 */
internal suspend fun SubtitleManager.collectSubtitleTrackList(
    tracks: Tracks,
    item: ContentItem?,
    seasonNumber: Int?,
    episodeNumber: Int?,
): List<SubtitleChoice> {
    val rows = mutableListOf<SubtitleChoice>()

    // Off entry first.
    rows += SubtitleChoice.Off

    // Embedded tracks: text and bitmap subtitles from the text track groups, in player order.
    tracks.groups.forEachIndexed { groupIndex, group ->
        if (group.type != C.TRACK_TYPE_TEXT) return@forEachIndexed
        for (trackIndex in 0 until group.length) {
            val format = group.getTrackFormat(trackIndex)
            val mime = format.sampleMimeType
            // A null MIME type never counts as text, so such a track is listed only if it is a
            // bitmap subtitle.
            val isText = mime != null && (
                mime.startsWith("text/") ||
                    mime.startsWith("application/x-subrip") ||
                    mime.startsWith("application/ttml") ||
                    mime == "application/x-subrip" ||
                    mime == "application/ttml+xml" ||
                    mime == "text/vtt" ||
                    mime == "application/x-mp4-vtt" ||
                    mime == "application/cea-608" ||
                    mime == "application/cea-708"
                )
            val isBitmap = SubtitleManager.isBitmapSubtitle(format)
            if (!isText && !isBitmap) continue
            val language = SubtitleManager.displayLanguageName(format.language)
            // Without a label, the label equals the language name, so such tracks tie on both sort
            // keys.
            val label = format.label ?: SubtitleManager.displayLanguageName(format.language)
            val isDefault = (format.selectionFlags and C.SELECTION_FLAG_DEFAULT) != 0
            val isForced = (format.selectionFlags and C.SELECTION_FLAG_FORCED) != 0
            // groupIndex and trackIndex are positions in tracks.groups taken before sorting, so
            // reordering rows does not change which track a row selects.
            rows += SubtitleChoice.Embedded(
                groupIndex = groupIndex,
                trackIndex = trackIndex,
                language = language,
                label = label,
                isDefault = isDefault,
                isForced = isForced,
                mimeType = mime,
            )
        }
    }

    // Sort embedded rows by language, then label.
    val embedded = rows.filterIsInstance<SubtitleChoice.Embedded>().sortedWith(
        compareBy({ it.language }, { it.label }),
    )
    // Embedded rows are moved behind Off. sortedWith is stable, so exact ties keep player order.
    rows.removeAll { it is SubtitleChoice.Embedded }
    rows += embedded

    // External subtitles for the content item follow the embedded tracks.
    if (item != null) {
        // External rows are appended unsorted, in fetch order, and only when an item is given.
        rows += fetchExternalSubtitles(item, seasonNumber, episodeNumber)
    }

    return rows
}
