/*
 * Gson models of a stream add-on answer: a list of streams, each either a torrent given by
 * infoHash and fileIdx or a direct url, with optional behavior hints. Every field is nullable, so
 * a missing streams key yields null rather than an empty list.
 */
package com.quadevex.tv.data.remote.model.torrentio

import com.google.gson.annotations.SerializedName

/** A stream add-on's answer to /stream/{type}/{id}.json. */
data class TorrentioResponse(
    @SerializedName("streams") val streams: List<TorrentioStream>? = null,
)

/**
 * Hints that may describe the file of a stream; every one is optional.
 */
data class TorrentioBehaviorHints(
    @SerializedName("bingeGroup") val bingeGroup: String? = null,
    @SerializedName("filename") val filename: String? = null,
    @SerializedName("videoSize") val videoSize: Long? = null,
    @SerializedName("videoHash") val videoHash: String? = null,
    @SerializedName("notWebReady") val notWebReady: Boolean? = null,
)

/** One stream: a torrent (infoHash, fileIdx) or a direct url. */
data class TorrentioStream(
    @SerializedName("name") val name: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("infoHash") val infoHash: String? = null,
    @SerializedName("fileIdx") val fileIdx: Int? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("behaviorHints") val behaviorHints: TorrentioBehaviorHints? = null,
)
