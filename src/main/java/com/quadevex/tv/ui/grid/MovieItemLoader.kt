package com.quadevex.tv.ui.grid

import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.trakt.TraktListItem
import kotlinx.coroutines.sync.withPermit

/** One movie of a Trakt list as a card, under the grid's request limit. */
internal class MovieItemLoader(
    private val viewModel: GridViewModel,
    private val tmdbId: Int,
    private val listItem: TraktListItem,
) {
    suspend fun load(): ContentItem? = viewModel.semaphore.withPermit {
        viewModel.fetchMovieItem(tmdbId, listItem.movie.title, listItem.movie.year)
    }
}
