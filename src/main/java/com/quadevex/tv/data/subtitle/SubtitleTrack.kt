package com.quadevex.tv.data.subtitle

/**
 * An external subtitle offered for a title. Stremio subtitles carry their [url]; OpenSubtitles
 * ones carry the [fileId] to request a download link with, and an empty url.
 */
data class SubtitleTrack(
    val id: String,
    val fileName: String,
    val label: String,
    val language: String,
    val url: String,
    val downloadCount: Int?,
    val rating: Double?,
    val isDefault: Boolean,
    val isEmbedded: Boolean,
    val isSelected: Boolean,
    val format: String,
    val fileId: Long?,
    val isHearingImpaired: Boolean,
    val isForced: Boolean,
    val release: String?,
    val source: String?,
)
