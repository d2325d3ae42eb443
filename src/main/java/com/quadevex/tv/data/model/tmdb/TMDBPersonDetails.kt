/*
 * Models a person's details with their combined credits and builds image addresses and a year for
 * each credited title. One TMDBPersonCredit type serves both the cast and crew lists, so character
 * or job is set depending on the list, and title with release_date or name with first_air_date
 * depending on whether the title is a movie or a show.
 */
package com.quadevex.tv.data.model.tmdb

import com.google.gson.annotations.SerializedName

/** A person (person/{id}) with the combined movie and TV credits appended. */
data class TMDBPersonDetails(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("biography") val biography: String? = null,
    @SerializedName("birthday") val birthday: String? = null,
    @SerializedName("deathday") val deathday: String? = null,
    @SerializedName("place_of_birth") val placeOfBirth: String? = null,
    @SerializedName("known_for_department") val knownForDepartment: String? = null,
    @SerializedName("profile_path") val profilePath: String? = null,
    @SerializedName("combined_credits") val combinedCredits: TMDBPersonCredits? = null,
) {
    /**
     * Uses width 500 here, unlike the 185 used for cast and search thumbnails.
     */
    val profileUrl: String? get() = tmdbImageUrl(profilePath, "w500")
}

data class TMDBPersonCredits(
    @SerializedName("cast") val cast: List<TMDBPersonCredit>? = null,
    @SerializedName("crew") val crew: List<TMDBPersonCredit>? = null,
)

/** A title a person played in ("character") or worked on ("job"); media_type is movie or tv. */
data class TMDBPersonCredit(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("media_type") val mediaType: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    @SerializedName("first_air_date") val firstAirDate: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    @SerializedName("popularity") val popularity: Double? = null,
    @SerializedName("character") val character: String? = null,
    @SerializedName("job") val job: String? = null,
) {
    /**
     * Null when the path is missing or blank.
     */
    val posterUrl: String? get() = tmdbImageUrl(posterPath, "w500")
    val backdropUrl: String? get() = tmdbImageUrl(backdropPath, "w1280")
    /**
     * The movie release date wins; a TV credit has only first_air_date, so "2011-04-17" gives
     * "2011". Empty or short dates give null.
     */
    val year: String? get() = (releaseDate ?: firstAirDate)?.take(4)?.takeIf { it.length == 4 }
}
