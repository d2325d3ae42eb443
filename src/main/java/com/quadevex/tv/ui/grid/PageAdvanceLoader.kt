package com.quadevex.tv.ui.grid

import com.quadevex.tv.data.model.ContentItem

/**
 * Loads the next page of grid content and advances the page index when that page has items.
 */
internal class PageAdvanceLoader(private val viewModel: GridViewModel) {
    suspend fun load(): List<ContentItem> = when (viewModel.sourceType) {
        "network" -> viewModel.loadNetworkPage()
        "genre" -> {
            val nextPage = viewModel.pageIndex + 1
            val items = viewModel.loadGenre(nextPage)
            // The index moves only when items came back, so an empty page is asked for again as
            // the same number.
            if (items.isNotEmpty()) {
                viewModel.pageIndex = nextPage
            }
            items
        }
        "row_content", "row_items" -> {
            // After the initial load, pageIndex is the last page shown (1, or the row's pages).
            val nextPage = viewModel.pageIndex + 1
            val items = viewModel.contentLoader.load(viewModel.category, viewModel.provider, nextPage, false, seed = viewModel.query.ifEmpty { null })
            if (items.isNotEmpty()) {
                viewModel.pageIndex = nextPage
            }
            items
        }
        else -> emptyList()
    }
}
