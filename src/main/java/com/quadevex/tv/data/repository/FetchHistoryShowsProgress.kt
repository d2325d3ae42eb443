/*
 * Maps show-history fetch progress onto the second half of overall sync, reporting items already
 * collected plus shows fetched.
 */
package com.quadevex.tv.data.repository

import com.quadevex.tv.data.local.entity.TraktUserItem

internal class FetchHistoryShowsProgress(
    private val onProgress: (suspend (Float, Int) -> Unit)?,
    private val allItems: List<TraktUserItem>
) {
    suspend operator fun invoke(_fetchProgress: Float, allHistoryShows: Int, totalShowItems: Int) {
        // Lands in 0.5–1.0; for example 0.4 becomes 0.7.
        val progress = 0.5f + (_fetchProgress * 0.5f)
        onProgress?.invoke(progress, allItems.size + allHistoryShows)
    }
}
