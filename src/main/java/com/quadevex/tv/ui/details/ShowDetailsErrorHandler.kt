package com.quadevex.tv.ui.details

/**
 * Handles errors when loading show details.
 */
internal class ShowDetailsErrorHandler(
    private val fragment: DetailsFragment
) {

    /**
     * Handle error after show details failed to load.
     */
    suspend fun handle() {
        // The loader has already switched to the main thread.
        fragment.onShowDetailsError()
    }
}
