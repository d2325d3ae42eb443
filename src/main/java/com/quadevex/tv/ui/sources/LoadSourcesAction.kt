/*
 * Loads stream sources for a content item by resolving an IMDB ID on the IO dispatcher, choosing
 * an episode or title scrape flow and collecting its results. Two Ref boxes are shared: the
 * collector sets the received flag and latest result, which the error and completion handlers
 * read.
 */
package com.quadevex.tv.ui.sources

import android.util.Log
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.repository.ScrapeResult
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.withTimeoutOrNull

internal class LoadSourcesAction(
    private val activity: SourcesActivity,
    private val contentItem: ContentItem
) {
    suspend fun run() {
        try {
            // A timeout yields null, which falls into the missing ID error below rather than
            // throwing.
            val imdbId = withTimeoutOrNull(10_000L) {
                ResolveImdbIdOnIoAction(
                    activity,
                    contentItem
                ).run()
            }

            if (imdbId.isNullOrBlank()) {
                activity.showError("No IMDB ID available for scraping")
                return
            }

            val runtime = SourcesActivity.parseRuntime(contentItem.runtime)

            val resultState = Ref.BooleanRef()
            val resultHolder = Ref.ObjectRef<ScrapeResult?>()

            // Both season and episode must be positive for an episode scrape; season 2 with
            // episode 0 takes the title path.
            val flow = (if (activity.season > 0 && activity.episode > 0) {
                activity.viewModel.scrapeEpisodeSources(
                    imdbId,
                    activity.season,
                    activity.episode,
                    runtime
                )
            } else {
                activity.viewModel.scrapeSources(imdbId, runtime)
            }).flowOn(Dispatchers.IO)

            // catch sits upstream of onCompletion, so the completion handler still runs after an
            // error has been reported.
            flow
                .catch { ScrapeErrorHandler(
                    resultState,
                    activity
                ).run(it) }
                .onCompletion {
                    ScrapeCompletionHandler(
                        activity,
                        resultHolder
                    ).run()
                }
                .collect(
                    ScrapeResultCollector(
                        resultState,
                        resultHolder,
                        activity
                    )
                )

        } catch (e: CancellationException) {
            // Cancellation ends loading without an error message
        } catch (e: Exception) {
            Log.e("SourcesActivity", "Failed to load sources", e)
            activity.showError("Failed to load sources: ${e.message}")
        }
    }
}
