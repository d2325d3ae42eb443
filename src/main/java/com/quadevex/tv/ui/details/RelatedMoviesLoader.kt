/*
 * Builds the related-movies list for the details screen from an IMDb id. It asks Trakt for related
 * movies, then fetches TMDB details for up to the first 20 in parallel on the IO dispatcher and
 * turns each into a ContentItem of type MOVIE. A failed Trakt call yields an empty list, while a
 * failed TMDB call drops only that one movie.
 */
package com.quadevex.tv.ui.details

import android.util.Log
import com.quadevex.tv.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun DetailsFragment.loadRelatedMovies(
    imdbId: String?
): List<ContentItem> {
    // A null or blank id returns an empty list without calling Trakt.
    if (imdbId.isNullOrBlank()) {
        Log.w("DetailsFragment", "Cannot fetch related movies without imdb id")
        return emptyList()
    }

    // Any exception from Trakt is logged and turned into an empty list by the elvis return.
    val traktMovies = runCatching { traktApiService.getRelatedMovies(imdbId) }
        .onFailure { Log.e("DetailsFragment", "Error fetching related movies from Trakt", it) }
        .getOrNull()
        ?: return emptyList()

    // coroutineScope returns only after every async child has finished.
    return coroutineScope {
        // At most 20 TMDB requests are made. For example, 35 Trakt results give 20 candidates, and
        // those without a TMDB id reduce this further.
        traktMovies.take(20).map { traktMovie ->
            val tmdbId = traktMovie.ids.tmdb
            if (tmdbId == null) {
                Log.w(
                    "DetailsFragment",
                    "Skipping related movie without TMDB id: ${traktMovie.title}"
                )
                // This null placeholder is removed by mapNotNull before awaiting, so no Deferred
                // is created for it.
                return@map null
            }

            async(Dispatchers.IO) {
                val details = runCatching {
                    // acquire runs before each TMDB request inside runCatching, so a failure here
                    // also drops only this movie.
                    rateLimiter.acquire()
                    tmdbApiService.getMovieDetails(tmdbId)
                }.onFailure { error ->
                    Log.w("DetailsFragment", "Failed to fetch TMDB details for related movie $tmdbId", error)
                }.getOrNull()

                // Null details become null and are removed by the final filterNotNull, so the
                // surviving movies keep Trakt's order.
                details?.let { movieDetails ->
                    // IMDb id: TMDB details first, then TMDB external ids, then Trakt ids
                    ContentItem(
                        movieDetails.id,
                        ContentItem.ItemType.MOVIE,
                        movieDetails.id,
                        movieDetails.imdbId ?: movieDetails.externalIds?.imdbId ?: traktMovie.ids.imdb,
                        movieDetails.title,
                        movieDetails.overview,
                        movieDetails.posterUrl,
                        movieDetails.backdropUrl,
                        movieDetails.logoUrl,
                        null,
                        movieDetails.year,
                        movieDetails.voteAverage,
                        movieDetails.ratingPercentage,
                        movieDetails.genres?.joinToString(", ") { it.name },
                        movieDetails.runtime?.let { "$it min" },
                        movieDetails.getCastNames(),
                        movieDetails.certification,
                        null,
                        null,
                        traktMovie.rating
                    )
                }
            }
        }.mapNotNull { it }.awaitAll().filterNotNull()
    }
}
