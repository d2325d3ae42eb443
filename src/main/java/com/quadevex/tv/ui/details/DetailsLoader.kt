/*
 * Loads details for one content item, choosing the movie or TV-show path by its item type and
 * running the fetch on the IO dispatcher; other item types load nothing.
 */
package com.quadevex.tv.ui.details

import android.util.Log
import android.view.View
import com.quadevex.tv.data.model.ContentItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DetailsLoader(private val item: ContentItem, private val fragment: DetailsFragment) {
    suspend fun load() {
        try {
            when (item.itemType) {
                ContentItem.ItemType.MOVIE -> {
                    // Done before the switch to IO, on the caller's thread.
                    fragment.tvShowSection.visibility = View.GONE
                    withContext(Dispatchers.IO) { MovieDetailsFetcher(fragment, item.tmdbId).fetch() }
                }
                ContentItem.ItemType.TV_SHOW -> {
                    withContext(Dispatchers.IO) { ShowDetailsLoader(fragment, item.tmdbId).load() }
                }
                else -> Unit
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation stops the coroutine instead of reaching the failure
            // handler.
            throw e
        } catch (e: Exception) {
            Log.e("DetailsFragment", "Error fetching details data", e)
            fragment.onDetailsLoadFailed()
        }
    }
}
