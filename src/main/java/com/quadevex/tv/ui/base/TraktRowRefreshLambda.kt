/*
 * Walks the rows by index and calls loadRow with true on each match. Unlike the continue-watching
 * refresh, it does not invalidate the cache first.
 */
package com.quadevex.tv.ui.base

// Reloads all "my_trakt" rows.
internal class TraktRowRefreshLambda<T>(
    private val viewModel: BaseContentViewModel<T>
) {
    suspend operator fun invoke() {
        with(viewModel) {
            rows.forEachIndexed { index, row ->
                if (row.rowType == "my_trakt") {
                    loadRow(index, row, true)
                }
            }
        }
    }
}
