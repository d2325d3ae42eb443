package com.quadevex.tv.data.subtitle

/** One row of the subtitle picker. */
sealed class SubtitleChoice {
    /** Subtitles off. */
    object Off : SubtitleChoice()

    /** A text or image track of the stream, by its position in the player's tracks. */
    data class Embedded(
        val groupIndex: Int,
        val trackIndex: Int,
        val language: String,
        val label: String,
        val isDefault: Boolean,
        val isForced: Boolean,
        val mimeType: String?,
    ) : SubtitleChoice()

    /** A subtitle found for the title online, downloaded when picked. */
    data class External(val track: SubtitleTrack) : SubtitleChoice()
}
