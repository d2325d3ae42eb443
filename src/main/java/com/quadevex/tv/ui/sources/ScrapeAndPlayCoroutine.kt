/*
 * Waits the given delay and then checks whether auto-play was cancelled. If it was not, it asks
 * the scraper resolution service for the best of the activity's current streams and plays it.
 */
package com.quadevex.tv.ui.sources

import com.quadevex.tv.data.repository.ScrapeResult
import kotlinx.coroutines.delay

/**
 * Coroutine body — after the delay, auto-plays the best scraped stream unless auto-play was cancelled.
 */
internal class ScrapeAndPlayCoroutine(
    private val delayMs: Long,
    private val activity: SourcesActivity
) {
    suspend operator fun invoke() {
        delay(delayMs)
        if (!activity.autoPlayCancelled) {
            val bestSource = activity.scraperResolutionService().selectBestStream(
                ScrapeResult(activity.streams, activity.filteredOutStreams, null, activity.scraperNames)
            )
            // Nothing plays when no stream is selected.
            if (bestSource != null) {
                SourcesActivity.playAutoSelectedStream(activity, bestSource)
            }
        }
    }
}
