package com.quadevex.tv.data.model.trakt

import com.google.gson.annotations.SerializedName

/**
 * An entry of a user list's items (users/{id}/lists/{list}/items/...). movie is empty (no ids) for
 * show entries.
 */
data class TraktListItem(
    @SerializedName("rank") val rank: Int? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("listed_at") val listedAt: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("movie") val movie: TraktMovie = TraktMovie(),
    @SerializedName("show") val show: TraktShow? = null,
) {
    val tmdbId: Int? get() = movie.ids.tmdb ?: show?.ids?.tmdb
    val title: String? get() = movie.title ?: show?.title
    val year: Int? get() = movie.year ?: show?.year
}
