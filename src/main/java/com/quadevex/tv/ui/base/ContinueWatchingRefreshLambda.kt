/*
 * Runs as a suspend call over the view model, clearing its cache and then walking its rows by
 * index so each matching row reloads in place.
 */
package com.quadevex.tv.ui.base

// Invalidates the cache and reloads all "continue_watching" rows.
internal class ContinueWatchingRefreshLambda<T>(
    private val viewModel: BaseContentViewModel<T>
) {
    suspend operator fun invoke() {
        with(viewModel) {
            // The cache is cleared before any row reload begins.
            cache.invalidateCache()
            rows.forEachIndexed { index, row ->
                if (row.rowType == "continue_watching") {
                    loadRow(index, row, true)
                }
            }
        }
    }
}
