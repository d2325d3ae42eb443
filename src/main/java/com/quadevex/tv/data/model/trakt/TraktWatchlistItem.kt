package com.quadevex.tv.data.model.trakt

import com.google.gson.annotations.SerializedName

/**
 * A single item from the Trakt watchlist.
 */
data class TraktWatchlistItem(
    @SerializedName("listed_at")
    val listedAt: String?,
    @SerializedName("rank")
    val rank: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("movie")
    val movie: TraktMovie? = null,
    @SerializedName("show")
    val show: TraktShow? = null,
)
