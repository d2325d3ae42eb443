/*
 * Fetches a Trakt list's movies and builds up to 100 content items in parallel inside the caller's
 * scope. Any failure other than cancellation is logged and gives an empty list.
 */
package com.quadevex.tv.ui.grid

import android.util.Log
import com.quadevex.tv.data.model.ContentItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class MovieListLoader(private val viewModel: GridViewModel) {
    suspend fun load(scope: CoroutineScope): List<ContentItem> {
        return try {
            val items = viewModel.traktApi.getListMovies(viewModel.traktUsername, viewModel.traktListSlug)
            // Entries with no TMDB id are skipped before launching. Loads that return null are
            // dropped after awaitAll.
            items.take(100).mapNotNull { item ->
                item.movie?.ids?.tmdb?.let { tmdbId ->
                    scope.async { MovieItemLoader(viewModel, tmdbId.toInt(), item).load() }
                }
            }.awaitAll().filterNotNull()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("GridViewModel", "Failed to fetch Trakt list movies", e)
            emptyList()
        }
    }
}
