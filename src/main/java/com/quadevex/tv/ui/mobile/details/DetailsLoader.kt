/*
 * Loads details for one content item. It first marks the view model's UI state as loading with no
 * error, then runs MovieDetailsLoader for movies or ShowDetailsLoader for TV shows on the IO
 * dispatcher. Any failure other than cancellation ends loading with an error message.
 */
package com.quadevex.tv.ui.mobile.details

import com.quadevex.tv.data.model.ContentItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DetailsLoader(
    private val viewModel: MobileDetailsViewModel,
    private val contentItem: ContentItem
) {
    
    suspend fun load() {
        // Clears any earlier error so a retry starts clean. For item types other than movie or
        // show, isLoading stays true after this call.
        viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true, error = null)
        
        try {
            when (contentItem.itemType) {
                ContentItem.ItemType.MOVIE -> {
                    withContext(Dispatchers.IO) {
                        MovieDetailsLoader(viewModel, contentItem.tmdbId).load()
                    }
                }
                
                ContentItem.ItemType.TV_SHOW -> {
                    withContext(Dispatchers.IO) {
                        ShowDetailsLoader(viewModel, contentItem.tmdbId).load()
                    }
                }
                
                else -> {}
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the coroutine never turns into an error
            // state.
            throw e
        } catch (e: Exception) {
            // Any other exception from either loader ends loading with a generic error message.
            android.util.Log.e("MobileDetailsViewModel", "Error loading details", e)
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isLoading = false,
                error = "Failed to load details"
            )
        }
    }
}
