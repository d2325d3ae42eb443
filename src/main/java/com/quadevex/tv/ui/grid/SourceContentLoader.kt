package com.quadevex.tv.ui.grid

import com.quadevex.tv.data.model.ContentItem
import kotlinx.coroutines.coroutineScope

/**
 * Loads the first page of grid content, choosing the loader by `viewModel.sourceType`.
 */
internal class SourceContentLoader(private val viewModel: GridViewModel) {
    /**
     * Unknown source types return an empty list, which GridLoadingTask reports as no content.
     */
    suspend fun load(): List<ContentItem> = when (viewModel.sourceType) {
        "row_items" -> {
            val saved = viewModel.savedState.get<ArrayList<ContentItem>>("items")
            // Restored row items allow paging only for categories in ROW_ITEM_SOURCES.
            viewModel.canLoadMore.value = GridViewModel.ROW_ITEM_SOURCES.contains(viewModel.category)
            // The row's items are its first pages (20 titles each): paging goes on after them.
            viewModel.pageIndex = (saved.orEmpty().size + 19) / 20
            saved ?: emptyList()
        }
        "row_content" -> viewModel.contentLoader.load(viewModel.category, viewModel.provider, 1, false, seed = viewModel.query.ifEmpty { null })
        "my_trakt" -> viewModel.loadMyTrakt()
        "trakt_list" -> coroutineScope { loadTraktItems(viewModel) }
        "genre" -> viewModel.loadGenre(1)
        "network" -> viewModel.loadNetwork()
        else -> emptyList()
    }
}
