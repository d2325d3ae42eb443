/*
 * Replaces the view model's UI state with a fresh DetailsUiState built from the loaded cast,
 * collection, similar items and trailer key, with loading marked finished.
 */
package com.quadevex.tv.ui.mobile.details

import com.quadevex.tv.data.model.ContentItem

internal class DetailsStateUpdater(
    private val viewModel: MobileDetailsViewModel,
    private val cast: List<com.quadevex.tv.data.model.tmdb.TMDBCast>,
    private val collection: MobileDetailsViewModel.CollectionData?,
    private val similarItems: List<ContentItem>,
    private val trailerKey: String?
) {
    
    suspend operator fun invoke() {
        // This builds a new state instead of copying the old one, so every field not passed here,
        // error included, falls back to its constructor default.
        viewModel.uiState.value = MobileDetailsViewModel.DetailsUiState(
            isLoading = false,
            cast = cast,
            collection = collection,
            similarItems = similarItems,
            trailerKey = trailerKey
        )
    }
}
