package com.quadevex.tv.data.model.tmdb

import com.google.gson.annotations.SerializedName

/** GET collection/{id}: the movies of a franchise. */
data class TMDBCollectionDetails(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("parts") val parts: List<TMDBMovie>? = null,
)
