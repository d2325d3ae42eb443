/*
 * Resets the current screen's rows to defaults through the repository, posting an error message
 * instead of throwing if that fails.
 */
package com.quadevex.tv.ui.settings.viewmodel

internal class ResetScreenAction(
    private val viewModel: RowCustomizationViewModel
) {
    suspend fun run() {
        try {
            val currentScreen = viewModel.getCurrentScreen()
            viewModel.repository.resetScreenToDefaults(currentScreen)
        } catch (e: Exception) {
            viewModel.message.post("Failed to reset to defaults: ${e.message}")
        }
    }
}
