/*
 * Gson model of a TMDB episode with a derived still image address at size w500; every field has a
 * default, so a missing key leaves null or zero.
 */
package com.quadevex.tv.data.model.tmdb

import com.google.gson.annotations.SerializedName

/** An episode, from season details or GET tv/{id}/season/{n}/episode/{e}. */
data class TMDBEpisode(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("season_number") val seasonNumber: Int? = null,
    @SerializedName("episode_number") val episodeNumber: Int? = null,
    @SerializedName("air_date") val airDate: String? = null,
    @SerializedName("runtime") val runtime: Int? = null,
    @SerializedName("still_path") val stillPath: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
) {
    /**
     * Null when stillPath is null or blank.
     */
    val stillUrl: String? get() = tmdbImageUrl(stillPath, "w500")
}
