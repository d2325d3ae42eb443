/*
 * Fetches a movie's details, its cast, its collection if it has one, and related movies, then
 * publishes them to the view model on the main thread. Each remote call first waits on the view
 * model's rateLimiter. Any failure other than cancellation is logged and reported through
 * publishMovieDetailsError.
 */
package com.quadevex.tv.ui.mobile.details

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal class MovieDetailsLoader(
    private val viewModel: MobileDetailsViewModel,
    private val movieId: Int,
) {

    internal suspend fun load() {
        try {
            viewModel.rateLimiter.acquire()
            val response = viewModel.tmdbApiService.getMovieDetails(movieId)
            // The cast is sorted by each member's order value and cut to eight. Missing credits
            // give an empty list.
            val cast = response.credits?.cast?.sortedBy { it.order }?.take(8) ?: emptyList()
            val trailerKey = response.trailerKey

            // The collection request goes through the rate limiter as well
            val collection = response.belongsToCollection?.let { belongsTo ->
                viewModel.rateLimiter.acquire()
                val collectionDetails = viewModel.tmdbApiService.getCollectionDetails(belongsTo.id)
                MobileDetailsViewModel.CollectionInfo(
                    belongsTo.name,
                    collectionDetails.parts?.map { viewModel.toCollectionItem(it) } ?: emptyList(),
                )
            }

            // The top-level IMDb id wins over the externalIds one. If both are null, null is
            // passed on.
            val imdbId = response.imdbId ?: response.externalIds?.imdbId
            val similar = coroutineScope { viewModel.fetchRelatedMovies(imdbId) }

            withContext(Dispatchers.Main) {
                viewModel.publishMovieDetails(cast, collection, similar, trailerKey)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled load stops instead of publishing an error.
            if (e is kotlinx.coroutines.CancellationException) throw e
            Log.e("MobileDetailsViewModel", "Error loading movie details", e)
            withContext(Dispatchers.Main) {
                viewModel.publishMovieDetailsError()
            }
        }
    }
}
