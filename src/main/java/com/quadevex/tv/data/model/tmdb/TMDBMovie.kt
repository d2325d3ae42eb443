/*
 * Gson models for a movie in list results and for one page of such results, with derived poster,
 * backdrop and year values for display.
 */
package com.quadevex.tv.data.model.tmdb

import com.google.gson.annotations.SerializedName

/** A movie as listed by discover results and collection parts. */
data class TMDBMovie(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("imdb_id") val imdbId: String? = null,
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    @SerializedName("vote_count") val voteCount: Int? = null,
    @SerializedName("popularity") val popularity: Double? = null,
    @SerializedName("genre_ids") val genreIds: List<Int>? = null,
) {
    /**
     * Posters use width 500 and backdrops 1280; both are null for a blank or missing path.
     */
    val posterUrl: String? get() = tmdbImageUrl(posterPath, "w500")
    val backdropUrl: String? get() = tmdbImageUrl(backdropPath, "w1280")
    /**
     * The year is the first four characters of the release date, so "2019-05-31" gives "2019"; a
     * date shorter than four characters gives null.
     */
    val year: String? get() = releaseDate?.take(4)?.takeIf { it.length == 4 }
}

/** A page of movie results (discover). */
data class TMDBMovieListResponse(
    @SerializedName("page") val page: Int = 1,
    @SerializedName("results") val results: List<TMDBMovie>? = null,
    @SerializedName("total_pages") val totalPages: Int? = null,
    @SerializedName("total_results") val totalResults: Int? = null,
)
