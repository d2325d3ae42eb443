package com.quadevex.tv.ui.mobile.details

/**
 * Collects the view model's UI state into the fragment's views.
 */
internal class DetailsStateLambda(private val f: MobileDetailsFragment) {
    suspend fun collect() {
        // A StateFlow collect never completes; this suspends until its coroutine is cancelled.
        f.viewModel.uiStateFlow.collect(DetailsStateCollector(f))
    }
}
