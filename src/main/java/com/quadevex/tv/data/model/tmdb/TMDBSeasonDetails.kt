package com.quadevex.tv.data.model.tmdb

import com.google.gson.annotations.SerializedName

/** GET tv/{id}/season/{n}. */
data class TMDBSeasonDetails(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("season_number") val seasonNumber: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("air_date") val airDate: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("episodes") val episodes: List<TMDBEpisode>? = null,
)
