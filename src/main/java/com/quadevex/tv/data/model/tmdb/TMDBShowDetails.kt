/*
 * Models the full TV show details response, including content ratings and networks, with derived
 * display values for images, year, rating, trailer, certification and cast. Certification here
 * reads a flat list of country ratings, while movies look through nested release dates.
 */
package com.quadevex.tv.data.model.tmdb

import com.google.gson.annotations.SerializedName

/**
 * One country's rating, keyed by ISO 3166-1 code; blank ratings are filtered out before selection.
 */
data class TMDBContentRating(
    @SerializedName("iso_3166_1") val country: String? = null,
    @SerializedName("rating") val rating: String? = null,
)

data class TMDBContentRatings(
    @SerializedName("results") val results: List<TMDBContentRating>? = null,
)

data class TMDBNetwork(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("logo_path") val logoPath: String? = null,
)

/** GET tv/{id}, with the sections asked for in append_to_response. */
data class TMDBShowDetails(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("original_name") val originalName: String? = null,
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("tagline") val tagline: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("first_air_date") val firstAirDate: String? = null,
    @SerializedName("last_air_date") val lastAirDate: String? = null,
    @SerializedName("episode_run_time") val episodeRunTime: List<Int>? = null,
    @SerializedName("number_of_seasons") val numberOfSeasons: Int? = null,
    @SerializedName("number_of_episodes") val numberOfEpisodes: Int? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    @SerializedName("vote_count") val voteCount: Int? = null,
    @SerializedName("popularity") val popularity: Double? = null,
    @SerializedName("genres") val genres: List<TMDBGenre>? = null,
    @SerializedName("networks") val networks: List<TMDBNetwork>? = null,
    @SerializedName("seasons") val seasons: List<TMDBSeason>? = null,
    @SerializedName("images") val images: TMDBImages? = null,
    @SerializedName("external_ids") val externalIds: TMDBExternalIds? = null,
    @SerializedName("credits") val credits: TMDBCredits? = null,
    @SerializedName("content_ratings") val contentRatings: TMDBContentRatings? = null,
    @SerializedName("videos") val videos: TMDBVideos? = null,
) {
    val posterUrl: String? get() = tmdbImageUrl(posterPath, "w500")
    val backdropUrl: String? get() = tmdbImageUrl(backdropPath, "w1280")
    // The logo is chosen by bestLogo: English first, then any logo with a path.
    val logoUrl: String? get() = tmdbImageUrl(images?.bestLogo?.filePath, "w500")
    // The year comes from the first air date; "2013-09-24" gives "2013".
    val year: String? get() = firstAirDate?.take(4)?.takeIf { it.length == 4 }
    // Same scaling as movies: 8.45 gives 84, and a zero or missing average gives null.
    val ratingPercentage: Int? get() = voteAverage?.takeIf { it > 0 }?.let { (it * 10).toInt() }
    val trailerKey: String? get() = videos?.trailerKey

    /** US content rating (TV-MA...), else the first one given for any country. */
    val certification: String?
        get() {
            // Null or blank ratings are dropped first, so a US entry with an empty rating cannot
            // block a non-blank rating from another country.
            val ratings = contentRatings?.results.orEmpty().filter { !it.rating.isNullOrBlank() }
            // Ratings GB "15" then US "TV-MA" give "TV-MA"; with only GB the result is "15"; with
            // none it is null.
            return (ratings.firstOrNull { it.country == "US" } ?: ratings.firstOrNull())?.rating
        }

    // Up to five billed names, or null without credits or cast.
    fun getCastNames(): String? = credits.castNames()
}
