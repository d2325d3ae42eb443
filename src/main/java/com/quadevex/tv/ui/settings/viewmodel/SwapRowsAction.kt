/*
 * Swaps the stored positions of two rows, looked up by list index, through the repository. An
 * out-of-range index throws inside the try and is reported as a reorder failure message.
 */
package com.quadevex.tv.ui.settings.viewmodel

import com.quadevex.tv.data.local.entity.RowConfigEntity

internal class SwapRowsAction(
    private val rows: ArrayList<RowConfigEntity>,
    private val fromIndex: Int,
    private val toIndex: Int,
    private val viewModel: RowCustomizationViewModel
) {
    suspend fun run() {
        try {
            val fromRow = rows[fromIndex]
            val toRow = rows[toIndex]

            viewModel.repository.swapRowPositions(
                fromRow.id,
                toRow.id
            )
        } catch (e: Exception) {
            viewModel.message.post("Failed to reorder rows: ${e.message}")
        }
    }
}
