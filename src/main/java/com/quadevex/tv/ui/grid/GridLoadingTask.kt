/*
 * Resets paging state, then runs SourceContentLoader under a 30-second limit and maps its three
 * outcomes (timeout, empty list, items) onto the view model's holders. The loading flag is cleared
 * by finally on every path.
 */
package com.quadevex.tv.ui.grid

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs the grid's initial load and publishes the items, error message and loading state.
 */
internal class GridLoadingTask(private val viewModel: GridViewModel) {
    suspend fun load() {
        val canLoadMore = viewModel.canLoadMore
        val contentItems = viewModel.contentItems
        val loading = viewModel.loading
        val errorMessage = viewModel.errorMessage

        loading.value = true
        errorMessage.value = null
        // Reset before loading, because the row_items branch of SourceContentLoader overwrites
        // pageIndex and canLoadMore with its own values.
        viewModel.pageIndex = 1
        canLoadMore.value = true
        try {
            // A null result means the timeout fired, which is kept apart from an empty list.
            val result = withTimeoutOrNull(30000L) {
                SourceContentLoader(viewModel).load()
            }
            if (result == null) {
                Log.w("GridViewModel", "Grid loading timed out after 30000ms")
                errorMessage.value = "Loading timed out. Tap to retry."
                contentItems.value = emptyList()
            } else if (result.isEmpty()) {
                errorMessage.value = "No content found"
                contentItems.value = emptyList()
                canLoadMore.value = false
            } else {
                contentItems.value = result.toList()
                errorMessage.value = null
                viewModel.savedState["saved_items"] = ArrayList(result)
                // Only disable loadMore for small result sets (< full page)
                val isSmallPage = result.size < 20
                if (isSmallPage) canLoadMore.value = false
            }
        } catch (e: CancellationException) {
            throw e // propagate so coroutine cancellation is respected
        } catch (e: Exception) {
            Log.e("GridViewModel", "Failed to load grid content", e)
            errorMessage.value = e.message ?: "Unable to load content"
            contentItems.value = emptyList()
        } finally {
            loading.value = false
        }
    }
}
