/*
 * Flips one row's visibility through the repository: the new state is the negation of the entity's
 * enabled flag, so enabled true sends false, and failures become a message.
 */
package com.quadevex.tv.ui.settings.viewmodel

import com.quadevex.tv.data.local.entity.RowConfigEntity

internal class ToggleRowVisibilityAction(
    private val row: RowConfigEntity,
    private val viewModel: RowCustomizationViewModel
) {
    suspend fun run() {
        try {
            val rowId = row.id
            val newEnabledState = !row.enabled

            viewModel.repository.toggleRowVisibility(rowId, newEnabledState)
        } catch (e: Exception) {
            viewModel.message.post("Failed to toggle visibility: ${e.message}")
        }
    }
}
