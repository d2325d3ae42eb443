/*
 * Loads sources for one item. It stops early when no scraper is enabled or no IMDb id arrives
 * within ten seconds, then collects a movie or episode stream flow. Two holders link the handlers:
 * the collector writes the completion flag and the last result, the error handler reads the flag,
 * and the completion handler reads the result.
 */
package com.quadevex.tv.ui.mobile.sources

import android.util.Log
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.repository.ScrapeResult
import com.quadevex.tv.ui.sources.SourcesActivity
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.withTimeoutOrNull

internal class ScrapeSourcesLoader(
    private val fragment: MobileSourcesFragment,
    private val item: ContentItem,
) {
    suspend operator fun invoke() {
        try {
            val manifests = fragment.scraperManifestRepository.getEnabledCount()
            // With zero enabled scrapers, the empty-scrapers state is shown and no IMDb lookup is
            // made.
            if (manifests == 0) {
                fragment.showNoScrapers()
                return
            }
            // A timed-out lookup yields null and is reported like a missing id
            val imdbId = withTimeoutOrNull(10000L) {
                ImdbIdFetchTask(fragment, item).invoke()
            }
            if (imdbId.isNullOrBlank()) {
                fragment.showMessage("No IMDB ID available for scraping")
                return
            }
            val runtime = SourcesActivity.parseRuntimeMinutes(item.runtime)
            val completionHolder = Ref.BooleanRef()
            val resultHolder = Ref.ObjectRef<ScrapeResult?>()
            // The episode flow is chosen only when both numbers are positive. Season 2 with
            // episode 0 falls back to the movie flow.
            val flow = if (fragment.season > 0 && fragment.episode > 0) {
                fragment.scraperResolutionService.observeEpisodeStreams(
                    imdbId,
                    fragment.season,
                    fragment.episode,
                    runtime,
                )
            } else {
                fragment.scraperResolutionService.observeMovieStreams(imdbId, runtime)
            }
            // flowOn moves only the upstream scraping to IO. catch handles upstream errors only,
            // so an exception thrown in the collector reaches the outer try instead.
            flow.flowOn(Dispatchers.IO).catch { error ->
                ScrapeErrorHandler(completionHolder, fragment).invoke(error)
            }.onCompletion {
                ScrapeCompletionHandler(fragment, resultHolder).invoke()
            }.collect { result ->
                ScrapeResultCollector(completionHolder, resultHolder, fragment).emit(result)
            }
        } catch (e: CancellationException) {
        } catch (e: Exception) {
            // Cancellation is caught above with no message shown; any other failure is logged and
            // shown to the user.
            Log.e("MobileSourcesFragment", "Failed to load sources", e)
            fragment.showMessage("Failed to load sources: ${e.message}")
        }
    }
}
