package com.quadevex.tv.data.model.trakt

import com.google.gson.annotations.SerializedName

/** The ids Trakt gives for a movie, show or episode. */
data class TraktIds(
    @SerializedName("trakt") val trakt: Int? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("imdb") val imdb: String? = null,
    @SerializedName("tmdb") val tmdb: Int? = null,
    @SerializedName("tvdb") val tvdb: Int? = null,
)
