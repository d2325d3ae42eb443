/*
 * Fetches streams from one installed scraper under a shared concurrency limit and merges them into
 * collections that other fetches also write to. run takes a permit, builds a movie or episode URL,
 * fetches with a 30-second timeout and turns the raw entries into StreamInfo. Under the shared
 * lock it drops duplicates, appends the rest and takes snapshots. It then builds a ScrapeResult
 * from those snapshots and hands it to the fetcher callback outside the lock. A timeout or error
 * writes a status message instead.
 */
package com.quadevex.tv.data.service

import android.util.Log

import com.quadevex.tv.data.model.StreamInfo
import com.quadevex.tv.data.model.scraper.InstalledScraper
import com.quadevex.tv.data.repository.ScrapeResult

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withTimeoutOrNull

/**
 * All instances in one resolution share one lock, and it guards streams, scraperNames, customIds,
 * seenHashes and statusRef. The failures counter is only changed atomically.
 */
internal class ScraperResolutionFetchLambda(
    private val limiter: Semaphore,
    private val season: Int?,
    private val episode: Int?,
    private val service: ScraperResolutionService,
    private val scraper: InstalledScraper,
    private val contentId: String,
    private val lock: Any,
    private val fetcher: suspend (ScrapeResult) -> Unit,
    private val limit: Int?,
    private val failures: AtomicInteger,
    private val statusRef: Ref.ObjectRef<String?>,
    private val streams: MutableList<StreamInfo>,
    private val scraperNames: MutableList<String>,
    private val customIds: MutableSet<String>,
    private val seenHashes: MutableSet<String>,
) {
    suspend fun run() {
        limiter.withPermit {
            try {
                // Resolve URL outside the timeout
                val scraperUrl = if (season == null || episode == null) {
                    // If either season or episode is null, the movie URL is used. The episode URL
                    // needs both.
                    service.movieStreamUrl(scraper, contentId)
                } else {
                    service.streamUrl(scraper, contentId, season, episode)
                }
                // withTimeoutOrNull cancels the fetch after 30,000 ms and yields null, which leads
                // to the timeout branch.
                val raw = withTimeoutOrNull(30_000L) { StreamFetchLambda(service, scraperUrl, null).run() }
                if (raw != null) {
                    // Each raw entry gives at most one StreamInfo. A non-blank infoHash takes
                    // precedence over url, and entries with neither are dropped.
                    val parsed = raw.mapNotNull { stream ->
                        val infoHash = stream.infoHash
                        if (!infoHash.isNullOrBlank()) {
                            // A torrent entry takes its title from title, then description, then
                            // name, and is dropped if all three are null. A direct URL prefers
                            // description over title.
                            val title = stream.title ?: stream.description ?: stream.name
                            if (title == null) {
                                null
                            } else {
                                StreamInfo.parseFromTorrentio(
                                    infoHash,
                                    title,
                                    stream.fileIdx,
                                    scraper.scraperId,
                                    scraper.name
                                )
                            }
                        } else if (!stream.url.isNullOrBlank()) {
                            StreamInfo.parseFromDirectUrl(
                                stream.url,
                                stream.name,
                                stream.description ?: stream.title,
                                stream.behaviorHints?.filename,
                                stream.behaviorHints?.videoSize,
                                scraper.scraperId,
                                scraper.name
                            )
                        } else {
                            null
                        }
                    }

                    // Merge results under lock and take snapshots of the shared collections
                    val newStreams: List<StreamInfo>
                    val allSnapshot: List<StreamInfo>
                    val namesSnapshot: List<String>
                    val customSnapshot: Set<String>
                    synchronized(lock) {
                        // The dedup key is the direct URL or the info hash, and entries with a
                        // blank key are dropped. seenHashes spans all scrapers, so if scrapers A
                        // and B both return hash X, only whichever takes the lock first keeps it.
                        newStreams = parsed.filter { stream ->
                            val hash = if (stream.isDirectUrl()) stream.directUrl ?: "" else stream.infoHash
                            if (hash.isNotBlank() && !seenHashes.contains(hash)) {
                                seenHashes.add(hash)
                                true
                            } else false
                        }
                        streams.addAll(newStreams)
                        // A scraper's name is recorded only once it has contributed at least one
                        // new stream.
                        if (newStreams.isNotEmpty() && scraper.name !in scraperNames) {
                            scraperNames.add(scraper.name)
                            if (scraper.isCustom) customIds.add(scraper.scraperId)
                        }
                        // Copies let scrapeMap and fetcher work outside the lock on stable data
                        // while other scrapers keep appending.
                        allSnapshot = streams.toList()
                        namesSnapshot = scraperNames.toList()
                        customSnapshot = customIds.toSet()
                    }
                    service.manifestRepository.updateLastUsed(scraper.scraperId)
                    // fetcher receives the cumulative result whenever any stream exists, even if
                    // this scraper added none.
                    if (allSnapshot.isNotEmpty()) {
                        val m = service.scrapeMap(allSnapshot, limit, namesSnapshot, customSnapshot)
                        fetcher(m)
                    }
                } else {
                    Log.w("ScraperResolutionSvc", "${scraper.name} timed out after 30000ms")
                    synchronized(lock) { statusRef.element = "${scraper.name}: Timeout" }
                }
            } catch (e: CancellationException) {
                // Rethrowing keeps a cancellation from being logged and reported as a scraper
                // error.
                throw e
            } catch (e: Exception) {
                Log.e("ScraperResolutionSvc", "Error fetching from ${scraper.name}", e)
                synchronized(lock) {
                    statusRef.element = "${scraper.name}: ${e.message}"
                    // For embedded scraper ids, an error also calls evictBaseUrl, under the same
                    // lock as the status write.
                    if (scraper.scraperId in ScraperResolutionService.EMBEDDED_SCRAPER_IDS) {
                        service.evictBaseUrl(scraper.scraperId)
                    }
                }
            } finally {
                // Counts every finished scraper, whatever the outcome
                failures.incrementAndGet()
            }
        }
    }
}
