/*
 * Turns one Trakt list show into a content item while holding a permit of the view model's shared
 * semaphore.
 */
package com.quadevex.tv.ui.grid

import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.trakt.TraktListItem
import kotlinx.coroutines.sync.withPermit

internal class ShowItemLoader(
    private val viewModel: GridViewModel,
    private val tmdbId: Int,
    private val listItem: TraktListItem,
) {
    suspend fun load(): ContentItem? = viewModel.semaphore.withPermit {
        // Relies on show being non-null, since ShowListLoader only builds this for items that have
        // show.ids.tmdb.
        viewModel.fetchShowItem(tmdbId, listItem.show!!.title, listItem.show!!.year)
    }
}
