/*
 * Loads a list for TraktListViewModel on the view model's coroutine scope and writes the outcome
 * into its observable fields. A single call to load() starts one coroutine. It raises the loading
 * flag and fetches the items with a 60-second limit. It then publishes a timeout message, a "no
 * content" message, or the items themselves, and the finally block always lowers the loading flag.
 */
package com.quadevex.tv.ui.traktlist

import android.util.Log
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class TraktListLoader(private val viewModel: TraktListViewModel) {

    fun load() {
        // Launch in background with timeout
        viewModel.viewModelScope.launch {
            viewModel.isLoading.value = true
            viewModel.errorMessage.value = null

            try {
                // A null result here is treated as a timeout, because withTimeoutOrNull returns
                // null once 60000 ms pass without fetchItems finishing.
                val items =
                    withTimeoutOrNull(60000L) { viewModel.fetchItems() }

                if (items == null) {
                    Log.w("TraktListViewModel", "List loading timed out after 60000ms")
                    viewModel.errorMessage.value = "Loading timed out. Tap to retry."
                    viewModel.loadResult.value = emptyList()
                    return@launch
                }

                if (items.isEmpty()) {
                    viewModel.errorMessage.value = "No content found"
                    viewModel.loadResult.value = emptyList()
                } else {
                    viewModel.loadResult.value = items.toList()
                    viewModel.items.value = items.toList()
                    viewModel.errorMessage.value = null
                    // The items are also copied into the SavedStateHandle under "saved_items" as
                    // an ArrayList.
                    viewModel.savedStateHandle["saved_items"] = ArrayList(items)
                    Log.d(
                        "TraktListViewModel",
                        "Saved ${items.size} items to SavedStateHandle",
                    )
                }
            } catch (cancellation: CancellationException) {
                // The cancellation is rethrown so that cancelling the scope stops the coroutine
                // rather than falling into the generic handler below and showing an error.
                throw cancellation
            } catch (ex: Exception) {
                Log.e("TraktListViewModel", "Failed to load Trakt list", ex)
                viewModel.errorMessage.value = ex.message ?: "Unable to load Trakt list"
                viewModel.loadResult.value = emptyList()
            } finally {
                // This runs after the timeout early return, after errors and on cancellation, so
                // isLoading is always reset.
                viewModel.isLoading.value = false
            }
        }
    }
}
