/*
 * Fetches page currentPage + 1 from the view model's content loader and appends it to the row. It
 * then publishes a RowAppendEvent carrying only the new items, and isLoadingMore is set for the
 * whole call.
 */
package com.quadevex.tv.ui.base

import unnamed.ContentRowState
import unnamed.RowAppendEvent
import kotlin.coroutines.cancellation.CancellationException

// Loads the next page of a row and appends it
internal class RowPageLoadLambda<T>(
    private val row: ContentRowState<T>,
    private val viewModel: BaseContentViewModel<T>,
    private val rowIndex: Int
) {
    suspend operator fun invoke() {
        row.isLoadingMore = true
        val nextPage = row.currentPage + 1
        try {
            val newItems = viewModel.contentLoader.loadPage<T>(
                row.rowType, row.contentType, nextPage, false, row.dataSourceUrl
            )

            if (newItems.isNotEmpty()) {
                row.items.addAll(newItems)
                // currentPage advances only when items arrive, so a failed or empty fetch leaves
                // it unchanged.
                row.currentPage = nextPage
                // A full page means there may be more to load
                row.hasMore = newItems.size >= row.pageSize
                viewModel.rowAppend.value = RowAppendEvent(rowIndex, newItems)
                viewModel.notifyChanged()
            } else {
                // An empty page ends paging for this row.
                row.hasMore = false
            }
        } catch (e: CancellationException) {
            // The rethrow skips the reset at the end, so the flag is cleared here first.
            row.isLoadingMore = false
            throw e
        } catch (e: Exception) {
            // Other failures are reported but swallowed, and hasMore keeps its previous value.
            viewModel.errorMessage.value = "Failed to load more: ${e.message}"
        }
        row.isLoadingMore = false
    }
}
