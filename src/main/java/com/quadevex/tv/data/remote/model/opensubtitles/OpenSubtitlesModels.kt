/*
 * Gson models for OpenSubtitles. A search answer pages through subtitles, each with attributes
 * listing its files. A file's id goes into the download request body, whose answer holds a
 * temporary link and the counts of requests used and remaining. Only a few ids and the request
 * bodies are non-null; everything else may be missing.
 */
package com.quadevex.tv.data.remote.model.opensubtitles

import com.google.gson.annotations.SerializedName

/**
 * fileId defaults to 0 when the key is absent; it is the value a download request sends as
 * file_id.
 */
data class OpenSubtitlesFile(
    @SerializedName("file_id") val fileId: Long = 0,
    @SerializedName("file_name") val fileName: String? = null,
)

/**
 * Every attribute is nullable; files may be null or empty, leaving nothing to download.
 */
data class OpenSubtitlesAttributes(
    @SerializedName("language") val language: String? = null,
    @SerializedName("release") val release: String? = null,
    @SerializedName("format") val format: String? = null,
    @SerializedName("hearing_impaired") val hearingImpaired: Boolean? = null,
    @SerializedName("foreign_parts_only") val foreignPartsOnly: Boolean? = null,
    @SerializedName("download_count") val downloadCount: Int? = null,
    @SerializedName("ratings") val ratings: Double? = null,
    @SerializedName("files") val files: List<OpenSubtitlesFile>? = null,
)

/**
 * The subtitle id is a String, unlike the Long id of its files.
 */
data class OpenSubtitlesSubtitle(
    @SerializedName("id") val id: String = "",
    @SerializedName("type") val type: String? = null,
    @SerializedName("attributes") val attributes: OpenSubtitlesAttributes? = null,
)

/** GET subtitles. */
data class OpenSubtitlesSearchResponse(
    @SerializedName("total_count") val totalCount: Int? = null,
    @SerializedName("total_pages") val totalPages: Int? = null,
    @SerializedName("page") val page: Int? = null,
    @SerializedName("data") val data: List<OpenSubtitlesSubtitle>? = null,
)

/** Body of POST download. */
data class OpenSubtitlesDownloadRequest(
    @SerializedName("file_id") val fileId: Long,
    @SerializedName("sub_format") val subFormat: String? = null,
)

/** POST download: a temporary link to the file and the remaining daily quota. */
data class OpenSubtitlesDownloadResponse(
    @SerializedName("link") val link: String? = null,
    @SerializedName("file_name") val fileName: String? = null,
    @SerializedName("requests") val requests: Int? = null,
    @SerializedName("remaining") val remaining: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("reset_time") val resetTime: String? = null,
)
