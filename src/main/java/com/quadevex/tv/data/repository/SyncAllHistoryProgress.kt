/*
 * Rescales history sync progress and reports it with an item-count message.
 */
package com.quadevex.tv.data.repository

internal class SyncAllHistoryProgress(
    private val onProgress: (suspend (Float, String) -> Unit)?
) {
    suspend operator fun invoke(_syncProgress: Float, totalItems: Int) {
        // Lands in 0.35–0.85; for example 0.5 gives 0.6.
        val progress = 0.35f + (_syncProgress * 0.5f)
        onProgress?.invoke(progress, "Syncing history: $totalItems items...")
    }
}
