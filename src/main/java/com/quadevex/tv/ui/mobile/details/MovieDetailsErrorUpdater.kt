/*
 * Ends loading in the view model's UI state with a fixed movie-details error message and keeps all
 * other fields.
 */
package com.quadevex.tv.ui.mobile.details

internal class MovieDetailsErrorUpdater(
    private val viewModel: MobileDetailsViewModel
) {
    
    suspend fun update() {
        viewModel.uiState.value = viewModel.uiState.value.copy(
            isLoading = false,
            error = "Failed to load movie details"
        )
    }
}
