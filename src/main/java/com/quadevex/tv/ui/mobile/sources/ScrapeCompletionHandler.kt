/*
 * Final step of a scrape flow, run from onCompletion after the flow ends for any reason. It stops
 * the autoplay job and swaps the loading indicator for the stream list. Unless autoplay already
 * began, it then plays the best stream of the last stored result.
 */
package com.quadevex.tv.ui.mobile.sources

import android.view.View
import com.quadevex.tv.data.repository.ScrapeResult
import kotlin.jvm.internal.Ref

internal class ScrapeCompletionHandler(
    private val fragment: MobileSourcesFragment,
    private val resultHolder: Ref.ObjectRef<ScrapeResult?>,
) {
    suspend operator fun invoke() {
        fragment.autoplayJob?.cancel()
        fragment.binding.loadingIndicator.visibility = View.GONE
        fragment.binding.streamList.visibility = View.VISIBLE
        if (!fragment.autoplayStarted) {
            val result = resultHolder.element
            // An empty holder means no result was ever emitted, so nothing is picked.
            if (result != null && result.hasStreams) {
                val best = fragment.scraperResolutionService.selectBestStream(result)
                if (best != null) {
                    fragment.onStreamSelected(best)
                }
            }
        }
    }
}
