/*
 * Models search and discover result pages for shows and people, with derived image addresses and a
 * first-air year for shows. In the paging fields, page defaults to 1 and totalPages stays null
 * when absent.
 */
package com.quadevex.tv.data.model.tmdb

import com.google.gson.annotations.SerializedName

/** A show as listed by search and discover results. */
data class TMDBShow(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("first_air_date") val firstAirDate: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    @SerializedName("popularity") val popularity: Double? = null,
) {
    /**
     * Poster at width 500, backdrop at 1280; both are null for blank paths.
     */
    val posterUrl: String? get() = tmdbImageUrl(posterPath, "w500")
    val backdropUrl: String? get() = tmdbImageUrl(backdropPath, "w1280")
    /**
     * The year comes from the first air date, so "2008-01-20" gives "2008"; a missing date or one
     * shorter than four characters gives null.
     */
    val year: String? get() = firstAirDate?.take(4)?.takeIf { it.length == 4 }
}

data class TMDBShowListResponse(
    @SerializedName("page") val page: Int = 1,
    @SerializedName("results") val results: List<TMDBShow>? = null,
    @SerializedName("total_pages") val totalPages: Int? = null,
)

/** A person as listed by search results. */
data class TMDBPerson(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("profile_path") val profilePath: String? = null,
    @SerializedName("known_for_department") val knownForDepartment: String? = null,
    @SerializedName("popularity") val popularity: Double? = null,
) {
    /**
     * Profile images use width 185, the small size also used for cast members.
     */
    val profileUrl: String? get() = tmdbImageUrl(profilePath, "w185")
}

data class TMDBPersonListResponse(
    @SerializedName("page") val page: Int = 1,
    @SerializedName("results") val results: List<TMDBPerson>? = null,
    @SerializedName("total_pages") val totalPages: Int? = null,
)
