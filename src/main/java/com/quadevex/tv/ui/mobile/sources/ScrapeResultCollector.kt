/*
 * Handles each result a scrape flow emits. It sets the shared completion flag and stores the
 * result for the error and completion handlers, then copies the stream lists into the fragment. It
 * rebuilds the scraper chips when the names change, refreshes the count and list, and may start
 * autoplay.
 */
package com.quadevex.tv.ui.mobile.sources

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import com.quadevex.tv.R
import com.quadevex.tv.data.repository.ScrapeResult
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class ScrapeResultCollector(
    private val completionFlag: Ref.BooleanRef,
    private val resultHolder: Ref.ObjectRef<ScrapeResult?>,
    private val fragment: MobileSourcesFragment,
) {
    suspend fun emit(result: ScrapeResult) {
        // Once this is set, later flow errors are logged but no longer shown to the user.
        completionFlag.element = true
        resultHolder.element = result
        fragment.streams = result.streams
        fragment.filteredStreams = result.filteredOutStreams
        val previousNames = fragment.extraStreams
        val scraperNames = result.scraperNames
        // Rebuild the scraper filter chips only when the set of scrapers changed
        if (scraperNames != previousNames) {
            fragment.extraStreams = scraperNames
            val group = fragment.binding.filterChipGroup
            // Chips are gathered first and removed afterwards, because removing inside the index
            // loop would shift later children and skip some. The chip with id chip_all is kept.
            val oldChips = mutableListOf<android.view.View>()
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                if (child.id != R.id.chip_all) {
                    oldChips.add(child)
                }
            }
            for (chip in oldChips) {
                group.removeView(chip)
            }
            fragment.binding.allChip.isChecked = fragment.scraperFilter == null
            // Adds one checkable chip per scraper name. The chip matching the current filter
            // starts checked, and a click makes its name the filter.
            fragment.extraStreams.orEmpty().forEach { name ->
                val chip = Chip(fragment.requireContext()).apply {
                    text = name
                    isCheckable = true
                    isChecked = fragment.scraperFilter == name
                    setOnClickListener { fragment.setScraperFilter(name) }
                }
                group.addView(chip)
            }
            // The All chip clears the filter by passing null.
            fragment.binding.allChip.setOnClickListener { fragment.setScraperFilter(null) }
            fragment.binding.emptyView.visibility =
                if (fragment.extraStreams.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        }
        fragment.updateSourcesCount()
        fragment.updateStreamList()
        // Autoplay happens only when it has not started yet, the result has streams and autoselect
        // is on. Otherwise the list waits for the user.
        if (!fragment.autoplayStarted && result.hasStreams && fragment.scraperResolutionService.settings.autoselectEnabled) {
            val best = fragment.scraperResolutionService.selectBestStream(result)
            if (best != null) {
                fragment.onStreamSelected(best)
            } else if (!fragment.resolving) {
                // With no best stream yet, the resolving flag stops later emissions from starting
                // a second resolver. The old autoplay job is cancelled, and the new one runs in
                // the view lifecycle scope, so it ends with the view.
                fragment.resolving = true
                val timeout =
                    if (fragment.scraperResolutionService.settings.autoselectEnabled) 12000L else Long.MAX_VALUE
                if (timeout != Long.MAX_VALUE) {
                    fragment.autoplayJob?.cancel()
                    fragment.autoplayJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fragment.startResolving()
                    }
                }
            }
        }
    }
}
