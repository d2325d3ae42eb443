package com.quadevex.tv.data.model.trakt

import com.google.gson.annotations.SerializedName

/** An episode reference in Trakt responses. */
data class TraktEpisode(
    @SerializedName("season") val season: Int? = null,
    @SerializedName("number") val number: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("ids") val ids: TraktIds? = null,
    @SerializedName("runtime") val runtime: Int? = null,
)

/** An entry of sync/history. */
data class TraktHistoryItem(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("watched_at") val watchedAt: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("movie") val movie: TraktMovie? = null,
    @SerializedName("show") val show: TraktShow? = null,
    @SerializedName("episode") val episode: TraktEpisode? = null,
)

/** An entry of sync/playback: a paused movie or episode. */
data class TraktPlaybackItem(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("progress") val progress: Double? = null,
    @SerializedName("paused_at") val pausedAt: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("movie") val movie: TraktMovie? = null,
    @SerializedName("show") val show: TraktShow? = null,
    @SerializedName("episode") val episode: TraktEpisode? = null,
)
