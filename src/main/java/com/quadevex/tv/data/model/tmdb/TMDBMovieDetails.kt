/*
 * Models the full movie details response, including the release-date tree used for certifications
 * and the collection the movie belongs to. Derived properties turn raw paths, dates and votes into
 * display values, and hand the choice of logo, trailer and cast to helpers on the embedded
 * TMDBImages, TMDBVideos and TMDBCredits.
 */
package com.quadevex.tv.data.model.tmdb

import com.google.gson.annotations.SerializedName

/** The collection a movie belongs to. */
data class TMDBCollection(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
)

/**
 * One release of the movie in a country; its certification may be blank, and the certification
 * getter skips blank ones.
 */
data class TMDBReleaseDate(
    @SerializedName("certification") val certification: String? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
)

/**
 * Groups releases by ISO 3166-1 country code, which certification matches against "US".
 */
data class TMDBReleaseDatesCountry(
    @SerializedName("iso_3166_1") val country: String? = null,
    @SerializedName("release_dates") val releaseDates: List<TMDBReleaseDate>? = null,
)

data class TMDBReleaseDates(
    @SerializedName("results") val results: List<TMDBReleaseDatesCountry>? = null,
)

/** GET movie/{id}, with the sections asked for in append_to_response. */
data class TMDBMovieDetails(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("imdb_id") val imdbId: String? = null,
    @SerializedName("title") val title: String = "",
    @SerializedName("original_title") val originalTitle: String? = null,
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("tagline") val tagline: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    @SerializedName("runtime") val runtime: Int? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    @SerializedName("vote_count") val voteCount: Int? = null,
    @SerializedName("popularity") val popularity: Double? = null,
    @SerializedName("genres") val genres: List<TMDBGenre>? = null,
    @SerializedName("belongs_to_collection") val belongsToCollection: TMDBCollection? = null,
    @SerializedName("images") val images: TMDBImages? = null,
    @SerializedName("external_ids") val externalIds: TMDBExternalIds? = null,
    @SerializedName("credits") val credits: TMDBCredits? = null,
    @SerializedName("release_dates") val releaseDates: TMDBReleaseDates? = null,
    @SerializedName("videos") val videos: TMDBVideos? = null,
) {
    val posterUrl: String? get() = tmdbImageUrl(posterPath, "w500")
    val backdropUrl: String? get() = tmdbImageUrl(backdropPath, "w1280")
    // The logo comes from bestLogo, so it is null when images was not appended or holds no logo
    // with a path.
    val logoUrl: String? get() = tmdbImageUrl(images?.bestLogo?.filePath, "w500")
    val year: String? get() = releaseDate?.take(4)?.takeIf { it.length == 4 }
    // Vote average scaled to a percentage and truncated: 7.36 gives 73; zero or missing gives null
    // rather than 0.
    val ratingPercentage: Int? get() = voteAverage?.takeIf { it > 0 }?.let { (it * 10).toInt() }
    val trailerKey: String? get() = videos?.trailerKey

    /** US certification (PG-13, R...), else the first one given for any country. */
    val certification: String?
        get() {
            val countries = releaseDates?.results.orEmpty()
            // Returns the first non-blank certification among one country's releases, or null when
            // the country or its list is missing.
            fun certOf(c: TMDBReleaseDatesCountry?) =
                c?.releaseDates?.mapNotNull { it.certification?.takeIf { s -> s.isNotBlank() } }?.firstOrNull()
            // US wins even when it is listed after other countries; otherwise the first country
            // with any non-blank certification supplies it.
            return certOf(countries.firstOrNull { it.country == "US" }) ?: countries.firstNotNullOfOrNull { certOf(it) }
        }

    // Up to five names in billing order, by castNames's default limit.
    fun getCastNames(): String? = credits.castNames()
}
