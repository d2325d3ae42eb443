/*
 * Starts one coroutine per indexed row in a scope the caller supplies. Each coroutine calls the
 * view model's loadRowData with the row's original index and the shared forceRefresh flag.
 */
package com.quadevex.tv.ui.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ContentRowState

// Launches one coroutine per row so the rows load in parallel
internal class RowLoadLambda<T>(
    private val rows: List<IndexedValue<ContentRowState<T>>>,
    private val viewModel: BaseContentViewModel<T>,
    private val forceRefresh: Boolean
) {
    /**
     * Returns once every launch is issued without waiting for the loads, so the given scope owns
     * their completion.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        rows.forEach { indexedValue ->
            coroutineScope.launch {
                viewModel.loadRowData(indexedValue.index, indexedValue.value, forceRefresh)
            }
        }
    }
}
