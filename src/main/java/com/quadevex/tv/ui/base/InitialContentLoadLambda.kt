package com.quadevex.tv.ui.base

import kotlinx.coroutines.flow.take
import unnamed.EmptyContent

// Resets the screen state, collects the screen's rows and then loads them all.
internal class InitialContentLoadLambda<T>(
    private val viewModel: BaseContentViewModel<T>
) {
    suspend operator fun invoke() {
        with(viewModel) {
            isLoading.value = true
            isReady.value = false
            focusedItem.value = null as T?
            rows.clear()
            screenState.value = EmptyContent.INSTANCE
            // All rows are collected before reloadRows runs, so every row exists when loading
            // starts.
            repository.getRowsForScreen(screenId).take(1)
                .collect(Defaults<Any?>(this))
            reloadRows(true)
            // If collecting or reloading throws, isReady stays false.
            isReady.value = true
        }
    }
}
