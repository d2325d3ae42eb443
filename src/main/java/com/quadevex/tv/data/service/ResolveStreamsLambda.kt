/*
 * Runs every enabled scraper for one title or episode and merges their streams, reporting progress
 * through onResult. Scrapers are sorted by priority and filtered by debrid availability, then
 * launched in the given scope, with at most three reading results at once. Each scraper's streams
 * are deduplicated into shared collections under one lock, and every scraper that returns streams
 * triggers a filtered snapshot through scrapeAndFilter. After all jobs join, a final filtered
 * result is emitted, or an empty one carrying the last scraper error if nothing was found.
 */
package com.quadevex.tv.data.service

import android.util.Log
import com.quadevex.tv.data.remote.model.torrentio.TorrentioStream
import com.quadevex.tv.data.repository.ScrapeResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import java.util.concurrent.atomic.AtomicInteger

private const val TAG = "ScraperResolutionSvc"

private class ResolveStreamsLambda(
    private val service: ScraperResolutionService,
    private val onResult: suspend (ScrapeResult) -> Unit,
    private val seasonNumber: Int?,
    private val episodeNumber: Int?,
    private val mediaId: Int?,
    private val contentId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Lower priority values are launched first, though they may finish in any order.
        val scrapers = service.manifestRepository.getEnabledScrapers().sortedBy { it.priority }
        if (scrapers.isEmpty()) {
            Log.w(TAG, "No enabled scrapers found")
            onResult(ScrapeResult(emptyList(), emptyList(), "No scrapers installed. Go to Settings > Scrapers to install one."))
            return
        }

        val hasDebrid = service.hasAnyDebridAccount()
        // Scrapers that need a debrid account are skipped when none is configured.
        val eligible = scrapers.filter { scraper ->
            !scraper.requiresDebrid || hasDebrid
        }
        if (eligible.isEmpty()) {
            onResult(ScrapeResult(emptyList(), emptyList(), "No scrapers available. Configure a debrid service or install a non-debrid scraper."))
            return
        }

        // Shared result accumulators guarded by [lock].
        val lock = Object()
        val mergedStreams = mutableListOf<TorrentioStream>()
        val seenStreamKeys = mutableSetOf<String>()
        val scraperResults = mutableListOf<String>()
        val scraperCustomIds = mutableSetOf<String>()
        var lastMessage: String? = null

        // At most three scrapers run at the same time.
        val semaphore = Semaphore(3)
        val completed = AtomicInteger(0)

        val jobs = eligible.map { scraper ->
            scope.launch {
                // Both numbers must be non-null for the episode form: contentId "x" with season 2
                // and episode 5 gives "x:2:5". Otherwise the bare contentId is used.
                val videoId = if (seasonNumber != null && episodeNumber != null) {
                    "$contentId:$seasonNumber:$episodeNumber"
                } else {
                    contentId
                }
                semaphore.withPermit {
                    // Waits up to 60 seconds and keeps only the final emission. The permit stays
                    // held through the wait and the onResult call, so a slow callback delays
                    // queued scrapers.
                    val result = service.dynamicScraperReader
                        .observeAllResults(scraper.addonUrl, videoId, timeoutMs = 60_000L)
                        .last()
                    if (result.ready && result.streams.isNotEmpty()) {
                        val word = if (result.streams.size == 1) "stream" else "streams"
                        Log.i(TAG, "${scraper.addonName}: ${result.streams.size} $word")
                    } else {
                        Log.w(TAG, "${scraper.addonName}: no results")
                    }

                    val merged = synchronized(lock) {
                        if (result.ready && result.streams.isNotEmpty()) {
                            var added = 0
                            for (stream in result.streams) {
                                // The dedup key prefers videoHash, then infoHash, then url. A
                                // stream with none of these is dropped and not counted as added.
                                val key = stream.behaviorHints?.videoHash
                                    ?: stream.infoHash
                                    ?: stream.url
                                    ?: continue
                                if (seenStreamKeys.add(key)) {
                                    mergedStreams.add(stream)
                                    added++
                                }
                            }
                            // The count shown is the scraper's raw stream count, including
                            // duplicates that were dropped above.
                            scraperResults.add("${scraper.addonName} (${result.streams.size})")
                            scraperCustomIds.add("scraper-${scraper.scraperId}")
                            // The -enhanced id is added only when this scraper contributed at
                            // least one stream not already merged.
                            if (added > 0) {
                                scraperCustomIds.add("scraper-${scraper.scraperId}-enhanced")
                            }
                            true
                        } else {
                            // Each scraper that is not ready or returns no streams overwrites
                            // lastMessage, so the final empty result carries the error of
                            // whichever such scraper finished last, possibly null.
                            lastMessage = result.error
                            false
                        }
                    }

                    if (merged) {
                        // Emit a merged snapshot after every scraper that returned streams.
                        val snapshotStreams: List<TorrentioStream>
                        val snapshotResults: List<String>
                        val snapshotIds: Set<String>
                        // Copies are taken under the lock so scrapeAndFilter and onResult run
                        // outside it while other scrapers keep merging. A snapshot can include
                        // streams merged by others since the block above.
                        synchronized(lock) {
                            snapshotStreams = mergedStreams.toList()
                            snapshotResults = scraperResults.toList()
                            snapshotIds = scraperCustomIds.toSet()
                        }
                        onResult(service.scrapeAndFilter(
                            streams = snapshotStreams,
                            seasonNumber = seasonNumber,
                            successfulScrapers = snapshotResults,
                            customIds = snapshotIds,
                        ))
                    }
                    completed.incrementAndGet()
                }
            }
        }
        // Joining every job guarantees the final copy below sees all merges.
        for (job in jobs) {
            job.join()
        }

        val streams: List<TorrentioStream>
        val results: List<String>
        val customIds: Set<String>
        val message: String?
        synchronized(lock) {
            streams = mergedStreams.toList()
            results = scraperResults.toList()
            customIds = scraperCustomIds.toSet()
            message = lastMessage
        }

        // When no scraper produced a keyed stream, scrapeAndFilter is skipped and only the message
        // is reported.
        if (streams.isEmpty()) {
            onResult(ScrapeResult(emptyList(), emptyList(), message, emptyList()))
            return
        }

        // This final result can repeat the last progress snapshot if the last merging scraper also
        // finished last.
        val finalResult = service.scrapeAndFilter(
            streams = streams,
            seasonNumber = seasonNumber,
            successfulScrapers = results,
            customIds = customIds
        )
        onResult(finalResult)
    }
}
