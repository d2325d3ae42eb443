/*
 * Turns an IMDB id into a list of related movies. It asks Trakt for related titles, then fetches
 * TMDB details concurrently on the IO dispatcher for the first 20 that carry a TMDB id, mapping
 * each one to a movie ContentItem. Every TMDB request first passes the view model's rate limiter.
 * A failed Trakt call yields an empty list, and a failed TMDB call drops only that movie, while
 * cancellation is always rethrown.
 */
package com.quadevex.tv.ui.mobile.details

import android.util.Log
import com.quadevex.tv.data.model.ContentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class RelatedMoviesFetcher(
    private val imdbId: String?,
    private val viewModel: MobileDetailsViewModel
) {
    /**
     * This is declared as a CoroutineScope extension so the async children run in the caller's
     * scope, and the caller must cancel or await through it.
     */
    suspend fun CoroutineScope.fetch(): List<ContentItem> {
        // A null or blank id returns an empty list without making any network call.
        if (imdbId.isNullOrBlank()) {
            Log.w("MobileDetailsViewModel", "Cannot fetch related movies without IMDB ID")
            return emptyList()
        }
        val relatedMovies = try {
            viewModel.traktApiService.getRelatedMovies(imdbId)
        } catch (error: Throwable) {
            // Cancellation is rethrown so that cancelling the caller stops the fetch, while any
            // other error is logged and degrades to no results.
            if (error is kotlinx.coroutines.CancellationException) throw error
            Log.e("MobileDetailsViewModel", "Error fetching related movies from Trakt", error)
            return emptyList()
        }
        // Load TMDB details for up to 20 related movies in parallel
        return relatedMovies.take(20).mapNotNull { traktMovie ->
            val tmdbIdForMovie = traktMovie.ids.tmdb ?: return@mapNotNull null
            // The take(20) applies before skipping missing TMDB ids, so 20 related titles with 5
            // lacking ids start only 15 requests.
            async(Dispatchers.IO) {
                val movieDetails = try {
                    // The acquire call sits inside the try, so a failure while acquiring drops
                    // this movie just like a failed request.
                    viewModel.rateLimiter.acquire()
                    viewModel.tmdbApiService.getMovieDetails(tmdbIdForMovie)
                } catch (error: Throwable) {
                    if (error is kotlinx.coroutines.CancellationException) throw error
                    null
                } ?: return@async null

                // The IMDB id falls back from TMDB's own field to its external ids and then to
                // Trakt's id, and popularity comes from the Trakt rating.
                ContentItem(
                    id = movieDetails.id,
                    type = ContentItem.ItemType.MOVIE,
                    tmdbId = movieDetails.id,
                    imdbId = movieDetails.imdbId ?: movieDetails.externalIds?.imdbId ?: traktMovie.ids.imdb,
                    title = movieDetails.title,
                    overview = movieDetails.overview,
                    posterUrl = movieDetails.posterUrl,
                    backdropUrl = movieDetails.backdropUrl,
                    logoUrl = movieDetails.logoUrl,
                    year = movieDetails.year,
                    rating = movieDetails.voteAverage,
                    ratePercentage = movieDetails.ratingPercentage,
                    genres = movieDetails.genres?.joinToString(", ") { it.name },
                    runtime = movieDetails.runtime?.let { "$it min" },
                    cast = movieDetails.getCastNames(),
                    certification = movieDetails.certification,
                    popularity = traktMovie.rating
                )
            }
        }.awaitAll().filterNotNull()
    }
}
