/*
 * Fetches a movie's TMDB details, related movies, collection and playback progress in sequence,
 * then binds them on the main thread via MovieDetailsBinder. Any failure other than cancellation
 * is logged and handed to DetailsRefresher on the main thread.
 */
package com.quadevex.tv.ui.details

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal class MovieDetailsFetcher(private val fragment: DetailsFragment, private val movieId: Int) {
    suspend fun fetch() {
        try {
            // Each TMDB call waits on the shared rate limiter first.
            fragment.rateLimiter.acquire()
            val movieDetails = fragment.tmdbApiService.getMovieDetails(movieId)
            fragment.movieRuntime = movieDetails.runtime
            val imdbId = movieDetails.imdbId ?: movieDetails.externalIds?.imdbId
            // coroutineScope waits for any child coroutines the loader starts before the
            // collection fetch runs.
            val relatedMovies = coroutineScope { RelatedMoviesLoader(imdbId, fragment).load() }
            val collectionDetails = movieDetails.belongsToCollection?.let { col ->
                fragment.rateLimiter.acquire()
                fragment.tmdbApiService.getCollectionDetails(col.id)
            }
            val progress = fragment.traktSyncRepository.getMoviePlaybackProgress(movieId)
            withContext(Dispatchers.Main) {
                MovieDetailsBinder(fragment, progress, movieDetails, relatedMovies, collectionDetails).bind()
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Log.e("DetailsFragment", "Error fetching movie details", e)
            withContext(Dispatchers.Main) { DetailsRefresher(fragment).refresh() }
        }
    }
}
