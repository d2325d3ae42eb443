/*
 * Logs a scrape flow error and shows it to the user only when the shared completion flag says no
 * result has been collected yet.
 */
package com.quadevex.tv.ui.mobile.sources

import android.util.Log
import kotlin.jvm.internal.Ref

internal class ScrapeErrorHandler(
    private val completionFlag: Ref.BooleanRef,
    private val fragment: MobileSourcesFragment,
) {
    suspend operator fun invoke(error: Throwable) {
        Log.e("MobileSourcesFragment", "Scrape flow error", error)
        if (!completionFlag.element) {
            fragment.showMessage("Failed to load sources: ${error.message}")
        }
    }
}
