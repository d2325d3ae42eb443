package com.quadevex.tv.data.subtitle

/** The picker's rows, and whether (and how many) image subtitles the stream has. */
data class SubtitlePickerResult(
    val options: List<SubtitleChoice>,
    val hasImageSubtitles: Boolean,
    val bitmapTrackCount: Int,
)
