/*
 * Models a season entry from a show's details, with a poster address and a label that is never
 * empty: a blank name with season number 0 gives "Season 0", and with no number it gives "Season".
 */
package com.quadevex.tv.data.model.tmdb

import com.google.gson.annotations.SerializedName

/** A season as listed in a show's details. */
data class TMDBSeason(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("season_number") val seasonNumber: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("episode_count") val episodeCount: Int? = null,
    @SerializedName("air_date") val airDate: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
) {
    /**
     * Null for a missing or blank poster path; size w500.
     */
    val posterUrl: String? get() = tmdbImageUrl(posterPath, "w500")

    /** The season's name, else "Season N". */
    val displayName: String
        get() = name?.takeIf { it.isNotBlank() } ?: seasonNumber?.let { "Season $it" } ?: "Season"
}
