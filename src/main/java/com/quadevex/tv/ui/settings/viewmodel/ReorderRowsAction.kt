/*
 * Persists a new row order for the current screen through the repository; on failure it posts an
 * error message and switches to the current screen again.
 */
package com.quadevex.tv.ui.settings.viewmodel

internal class ReorderRowsAction(
    private val viewModel: RowCustomizationViewModel,
    private val rowOrder: ArrayList<String>
) {
    suspend fun run() {
        try {
            val currentScreen = viewModel.getCurrentScreen()
            viewModel.repository.reorderRowsByIds(currentScreen, rowOrder)
        } catch (e: Exception) {
            viewModel.message.post("Failed to reorder rows: ${e.message}")
            viewModel.switchScreen(
                viewModel.getCurrentScreen()
            )
        }
    }
}
