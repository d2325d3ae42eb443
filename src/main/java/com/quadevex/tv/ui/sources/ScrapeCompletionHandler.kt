/*
 * Runs when the scrape flow ends: it cancels any pending auto-select timer, notifies the activity,
 * and, if no stream was chosen yet, tries once more to auto-pick from the last collected result.
 */
package com.quadevex.tv.ui.sources

import com.quadevex.tv.data.repository.ScrapeResult
import kotlin.jvm.internal.Ref

internal class ScrapeCompletionHandler(
    private val activity: SourcesActivity,
    private val resultHolder: Ref.ObjectRef<ScrapeResult?>
) {
    suspend fun run() {
        activity.autoSelectJob?.cancel(null)

        activity.onScrapeFinished()

        if (!activity.streamSelected) {
            val result = resultHolder.element
            if (result != null && result.hasStreams) {
                val autoSelected = activity.viewModel.pickAutoSelectStream(result)
                if (autoSelected != null) {
                    activity.selectStream(autoSelected)
                }
            }
        }
    }
}
