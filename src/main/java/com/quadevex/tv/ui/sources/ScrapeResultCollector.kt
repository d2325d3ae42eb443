/*
 * Receives each scrape result in turn and mirrors it into the activity: stream lists, source tabs,
 * the count label, list focus and auto-selection. It writes the shared flag and latest-result box
 * that the error and completion handlers read.
 */
package com.quadevex.tv.ui.sources

import android.view.View
import com.quadevex.tv.data.repository.ScrapeResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class ScrapeResultCollector(
    private val resultState: Ref.BooleanRef,
    private val resultHolder: Ref.ObjectRef<ScrapeResult?>,
    private val activity: SourcesActivity
) : FlowCollector<ScrapeResult> {
    override suspend fun emit(result: ScrapeResult) {
        // Marking a result as received stops the error handler from showing an error for later
        // flow failures.
        resultState.element = true
        resultHolder.element = result

        activity.streams = result.streams
        activity.filteredOutStreams = result.filteredOutStreams

        // Tabs are rebuilt only when the scraper name list changes, so repeated emissions keep
        // existing tabs.
        if (result.scraperNames != activity.scraperNames) {
            activity.scraperNames = result.scraperNames
            activity.sourceTabs.removeAllViews()

            if (activity.scraperNames.isEmpty()) {
                activity.sourceTabsContainer.setVisibility(View.GONE)
            } else {
                activity.sourceTabsContainer.setVisibility(View.VISIBLE)
                activity.addSourceTab("All", null, true)
                for (scraperName in activity.scraperNames) {
                    activity.addSourceTab(scraperName, scraperName, false)
                }
            }
        }

        // Example: 8 allowed and 3 filtered streams show "11 sources (3 filtered)"; with none
        // filtered only the total is shown.
        val totalAllowed = result.streams.size
        val totalFiltered = result.filteredOutStreams.size
        val totalFound = totalAllowed + totalFiltered

        activity.sourcesCount.setText(
            if (totalFiltered > 0) "$totalFound sources ($totalFiltered filtered)"
            else "$totalFound sources"
        )

        activity.refreshStreamList()

        if (activity.adapter.itemCount > 0) {
            val rv = activity.sourcesList
            // Focus moves to the list only when it has items and neither the list nor any tab
            // already holds focus.
            if (!rv.hasFocus()) {
                if (activity.sourceTabs.findFocus() == null) {
                    rv.requestFocus()
                }
            }
        }

        // Auto-selection is tried on every emission until a stream is chosen; when nothing
        // qualifies yet, a single timer coroutine is launched, replacing any earlier job, and the
        // completion handler cancels it.
        if (
            !activity.streamSelected &&
            result.hasStreams &&
            activity.viewModel.settings.autoselectEnabled
        ) {
            val autoSelected = activity.viewModel.pickAutoSelectStream(result)
            if (autoSelected != null) {
                activity.selectStream(autoSelected)
            } else {
                // Start the auto-select timeout only once
                if (!activity.autoSelectTimerStarted) {
                    activity.autoSelectTimerStarted = true
                    val timeoutMillis = if (activity.viewModel.settings.autoselectEnabled)
                        12_000L else Long.MAX_VALUE
                    if (timeoutMillis != Long.MAX_VALUE) {
                        activity.autoSelectJob?.cancel(null)
                        activity.autoSelectJob = activity.lifecycleScope.launch {
                            ScrapeAndPlayCoroutine(
                                timeoutMillis,
                                activity
                            ).invoke()
                        }
                    }
                }
            }
        }
    }
}
