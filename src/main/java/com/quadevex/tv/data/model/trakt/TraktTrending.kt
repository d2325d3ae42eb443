package com.quadevex.tv.data.model.trakt

import com.google.gson.annotations.SerializedName

/** An entry of movies/trending. */
data class TraktTrendingMovie(
    @SerializedName("watchers") val watchers: Int? = null,
    @SerializedName("movie") val movie: TraktMovie = TraktMovie(),
)

/** An entry of shows/trending. */
data class TraktTrendingShow(
    @SerializedName("watchers") val watchers: Int? = null,
    @SerializedName("show") val show: TraktShow = TraktShow(),
)
