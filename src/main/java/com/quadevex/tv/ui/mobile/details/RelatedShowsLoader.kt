/*
 * Looks up shows related to an IMDb ID through the Trakt service. It then resolves up to 20 of
 * them into ContentItems in parallel, running ShowItemFetcher inside the caller's scope.
 */
package com.quadevex.tv.ui.mobile.details

import com.quadevex.tv.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class RelatedShowsLoader(
    private val imdbId: String?,
    private val viewModel: MobileDetailsViewModel
) {
    
    suspend fun load(scope: kotlinx.coroutines.CoroutineScope): List<ContentItem> {
        // A null or blank ID returns an empty list without making any request.
        if (imdbId.isNullOrBlank()) {
            android.util.Log.w("MobileDetailsViewModel", "Cannot fetch related shows without IMDB ID")
            return emptyList()
        }
        
        // Only the Trakt request is guarded; failures while fetching single shows propagate
        val relatedShows = runCatching {
            viewModel.traktApiService.getRelatedShows(imdbId!!)
        }.getOrElse { e ->
            if (e is kotlinx.coroutines.CancellationException) throw e
            android.util.Log.e("MobileDetailsViewModel", "Error fetching related shows from Trakt", e)
            return emptyList()
        }
        // Shows with no TMDB ID are skipped, so fewer than 20 fetches may start.
        val relatedShowsDeferred = relatedShows.take(20).mapNotNull { show ->
            show.ids.tmdb?.let { tmdbId ->
                scope.async(Dispatchers.IO) {
                    ShowItemFetcher(viewModel, tmdbId, show).fetch()
                }
            }
        }
        // Null results from ShowItemFetcher are dropped, and the remaining items keep the Trakt
        // order.
        return relatedShowsDeferred.awaitAll().filterNotNull()
    }
}
