/*
 * Builds a movie content item for an entry in one of the user's Trakt lists. It fetches the TMDB
 * movie details and maps them field by field. resolveImdbId chooses the IMDb id from the TMDB and
 * Trakt ids, and the rating comes from Trakt. Any exception is logged and turns into null.
 */
package com.quadevex.tv.data.repository

import android.util.Log

import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.trakt.TraktListItem

/**
 * Fetches full TMDB details for a movie from one of the user's Trakt lists and builds its content item.
 */
internal suspend fun ContentRepository.userListMovieDetails(
    tmdbId: Int, traktItem: TraktListItem,
): ContentItem? = try {
    // The append list asks TMDB to embed images, external ids, credits and release dates in the
    // one details response.
    val tmdbItem = tmdbApiService.getMovieDetails(tmdbId, "images,external_ids,credits,release_dates")
    ContentItem(
        id = tmdbId,
        type = ContentItem.ItemType.MOVIE,
        tmdbId = tmdbId,
        imdbId = resolveImdbId(tmdbImdbId = tmdbItem.imdbId, externalIdsImdbId = tmdbItem.externalIds?.imdbId, traktImdbId = traktItem.movie.ids.imdb),
        title = tmdbItem.title,
        description = tmdbItem.overview,
        posterUrl = tmdbItem.posterUrl,
        backdropUrl = tmdbItem.backdropUrl,
        logoUrl = tmdbItem.logoUrl,
        year = tmdbItem.year,
        voteAverage = tmdbItem.voteAverage,
        ratingPercentage = tmdbItem.ratingPercentage,
        genres = tmdbItem.genres?.joinToString(", ") { it.name },
        runtime = formatRuntime(tmdbItem.runtime),
        cast = tmdbItem.getCastNames(),
        certification = tmdbItem.certification,
        traktRating = traktItem.movie.rating,
    )
} catch (error: Exception) {
    Log.e("ContentRepository", "Error fetching TMDB details for movie $tmdbId", error)
    null
}
