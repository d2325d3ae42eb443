package com.quadevex.tv.ui.sources

import android.util.Log
import kotlin.jvm.internal.Ref

internal class ScrapeErrorHandler(
    private val scrapeState: Ref.BooleanRef,
    private val activity: SourcesActivity
) {
    suspend fun run(error: Throwable) {
        // Always logged, even when a result already arrived and the user sees no error.
        Log.e("SourcesActivity", "Scrape flow error", error)
        // Only report the error when no result has been received yet
        if (!scrapeState.element) {
            activity.showError("Failed to load sources: ${error.message}")
        }
    }
}
