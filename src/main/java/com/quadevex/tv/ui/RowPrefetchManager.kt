/*
 * Warms Glide's memory and disk caches with artwork for the rows on either side of a given row
 * index.
 */
package com.quadevex.tv.ui

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.ContentRow
import unnamed.Presentation

/**
 * Preloads artwork for the rows next to the current one.
 */
@Singleton
class RowPrefetchManager @Inject constructor(
    @ApplicationContext private val appContext: Context,
) {
    /**
     * Never cleared, so this singleton prefetches each row index at most once, even if a different
     * rows list is passed later.
     */
    private val loadedIndices = mutableSetOf<Int>()

    fun prefetchAround(index: Int, rows: List<ContentRow>) {
        prefetchRow(index + 1, rows)
        // At index 0 this call gets -1 and returns at once because of the bounds check.
        prefetchRow(index - 1, rows)
    }

    fun prefetchRow(index: Int, rows: List<ContentRow>) {
        // The bounds are checked first so that out-of-range indices are never recorded. add
        // returns false for an index already prefetched.
        if (index < 0 || index >= rows.size || !loadedIndices.add(index)) return

        val row = rows[index]
        // Landscape rows preload backdrops at 400×225, which is 16:9. Other rows preload posters
        // at 240×360.
        val useBackdrop = row.presentation == Presentation.LANDSCAPE_16_9
        val width = if (useBackdrop) 400 else 240
        val height = if (useBackdrop) 225 else 360

        // Only the first eight items of a row are preloaded.
        row.items.take(8).forEach { item ->
            val artworkUrl = if (useBackdrop) item.backdropUrl ?: item.posterUrl else item.posterUrl
            if (artworkUrl == null || artworkUrl.startsWith("drawable://")) return@forEach

            Glide.with(appContext)
                .load(artworkUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload(width, height)
        }
    }
}
