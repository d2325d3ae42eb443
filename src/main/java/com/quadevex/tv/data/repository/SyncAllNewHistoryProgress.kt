/*
 * Rescales new-item sync progress and reports it with a count of new items.
 */
package com.quadevex.tv.data.repository

internal class SyncAllNewHistoryProgress(
    private val onProgress: (suspend (Float, String) -> Unit)?
) {
    suspend operator fun invoke(_syncProgress: Float, totalItems: Int) {
        // Same 0.35–0.85 band; for example 1.0 gives 0.85.
        val progress = 0.35f + (_syncProgress * 0.5f)
        onProgress?.invoke(progress, "Syncing: $totalItems new items...")
    }
}
