/*
 * Fetches the next page of grid content with a 30-second limit, appends it to the view model's
 * items and saved state, and updates whether more pages remain. Both loading flags are set first
 * and cleared in finally, however the fetch ends.
 */
package com.quadevex.tv.ui.grid

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

internal class LoadMoreTask(private val viewModel: GridViewModel) {
    suspend fun load() {
        viewModel.isLoadingMore = true
        viewModel.loading.value = true
        
        try {
            // Gives up on the next page after 30 seconds
            val newItems = withTimeoutOrNull(30000L) {
                PageAdvanceLoader(viewModel).load()
            }
            
            // A timeout yields null, so a timed-out page and an empty page both turn paging off.
            if (newItems != null && newItems.isNotEmpty()) {
                val currentItems = viewModel.contentItems.value ?: emptyList()
                val allItems = currentItems + newItems
                viewModel.contentItems.value = allItems
                
                viewModel.savedState.set("saved_items", ArrayList(allItems))
                
                if (viewModel.sourceType == "network") {
                    viewModel.canLoadMore.value = viewModel.hasMoreNetworkMovies || viewModel.hasMoreNetworkShows
                } else {
                    // For other sources, a page of fewer than 20 items is taken as the last page.
                    if (newItems.size < 20) viewModel.canLoadMore.value = false
                }
            } else {
                viewModel.canLoadMore.value = false
            }
            
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being logged as a failure
            // below.
            throw e
        } catch (e: Exception) {
            // Other errors are only logged, and canLoadMore keeps its previous value.
            Log.e("GridViewModel", "Failed to load more content", e)
        } finally {
            viewModel.isLoadingMore = false
            viewModel.loading.value = false
        }
    }
}
