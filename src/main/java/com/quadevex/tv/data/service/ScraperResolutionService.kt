package com.quadevex.tv.data.service

import android.util.Log
import com.quadevex.tv.data.model.DebridError
import com.quadevex.tv.data.model.DebridProvider
import com.quadevex.tv.data.model.StreamInfo
import com.quadevex.tv.data.model.scraper.InstalledScraper
import com.quadevex.tv.data.remote.DynamicScraperClient
import com.quadevex.tv.data.repository.AllDebridRepository
import com.quadevex.tv.data.repository.EasyDebridRepository
import com.quadevex.tv.data.repository.LinkFilterPreferences
import com.quadevex.tv.data.repository.PreferencesRepository
import com.quadevex.tv.data.repository.PremiumizeRepository
import com.quadevex.tv.data.repository.RealDebridRepository
import com.quadevex.tv.data.repository.ScrapeResult
import com.quadevex.tv.data.repository.ScraperManifestRepository
import com.quadevex.tv.data.repository.TorBoxRepository
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/**
 * Finds and resolves streams: runs the enabled scrapers in parallel (at most three at a time,
 * see [ScraperResolutionFetchLambda]), checks the caches of the linked debrid services, filters
 * and sorts the links after each scraper that answers, and resolves the chosen link through the
 * debrid services in the priority order kept by [PreferencesRepository].
 */
@Singleton
class ScraperResolutionService @Inject constructor(
    internal val manifestRepository: ScraperManifestRepository,
    internal val dynamicScraperClient: DynamicScraperClient,
    internal val premiumizeRepository: PremiumizeRepository,
    internal val realDebridRepository: RealDebridRepository,
    internal val allDebridRepository: AllDebridRepository,
    internal val torBoxRepository: TorBoxRepository,
    internal val easyDebridRepository: EasyDebridRepository,
    private val linkFilterService: LinkFilterService,
    private val preferencesRepository: PreferencesRepository,
    private val debridConfigInjector: DebridConfigInjector,
    private val scraperMirrorService: ScraperMirrorService,
    private val linkFilterPreferences: LinkFilterPreferences,
) {
    companion object {
        private const val TAG = "ScraperResolutionSvc"

        /** The built-in scrapers, whose base URL is health-checked (Comet's carries the debrid config). */
        val EMBEDDED_SCRAPER_IDS = setOf("torrentio", "comet")

        private val PROVIDER_KEYS = mapOf(
            PreferencesRepository.DEBRID_PREMIUMIZE to DebridProvider.PREMIUMIZE,
            PreferencesRepository.DEBRID_REALDEBRID to DebridProvider.REAL_DEBRID,
            PreferencesRepository.DEBRID_ALLDEBRID to DebridProvider.ALL_DEBRID,
            PreferencesRepository.DEBRID_TORBOX to DebridProvider.TORBOX,
            PreferencesRepository.DEBRID_EASYDEBRID to DebridProvider.EASY_DEBRID,
        )

        private val BADGES = mapOf(
            DebridProvider.PREMIUMIZE to "PM", DebridProvider.REAL_DEBRID to "RD", DebridProvider.ALL_DEBRID to "AD",
            DebridProvider.TORBOX to "TB", DebridProvider.EASY_DEBRID to "ED",
        )
    }

    /** The link resolving settings (autoselect, sorting). */
    val settings: LinkFilterPreferences get() = linkFilterPreferences

    /** The base URL picked per embedded scraper; dropped after a failure. */
    private val baseUrls = ConcurrentHashMap<String, String>()

    /** Cache answers per service and lower-case info hash, from the latest scrape. */
    private val cacheStatus = ConcurrentHashMap<DebridProvider, MutableMap<String, Boolean>>()

    suspend fun hasAnyDebridAccount(): Boolean =
        premiumizeRepository.hasAccount() || realDebridRepository.hasAccount() || allDebridRepository.hasAccount() ||
            torBoxRepository.hasAccount() || easyDebridRepository.hasAccount()

    private suspend fun hasAccount(provider: DebridProvider): Boolean = when (provider) {
        DebridProvider.PREMIUMIZE -> premiumizeRepository.hasAccount()
        DebridProvider.REAL_DEBRID -> realDebridRepository.hasAccount()
        DebridProvider.ALL_DEBRID -> allDebridRepository.hasAccount()
        DebridProvider.TORBOX -> torBoxRepository.hasAccount()
        DebridProvider.EASY_DEBRID -> easyDebridRepository.hasAccount()
    }

    /** Every service in the user's priority order (services missing from it last). */
    private fun priorityOrder(): List<DebridProvider> =
        (preferencesRepository.getDebridPriorityOrder().mapNotNull { PROVIDER_KEYS[it] } + DebridProvider.values()).distinct()

    /** The linked services in priority order. */
    private suspend fun linkedProviders(): List<DebridProvider> = priorityOrder().filter { hasAccount(it) }

    // ========== Scraping ==========

    fun observeMovieStreams(imdbId: String, runtime: Int?): Flow<ScrapeResult> = observeStreams(imdbId, null, null, runtime)

    fun observeEpisodeStreams(imdbId: String, season: Int, episode: Int, runtime: Int?): Flow<ScrapeResult> =
        observeStreams(imdbId, season, episode, runtime)

    /**
     * Emits the links found so far after each scraper that adds some, then once more when all
     * have finished. With no links at all, one result carries the reason.
     */
    private fun observeStreams(contentId: String, season: Int?, episode: Int?, runtime: Int?): Flow<ScrapeResult> = channelFlow {
        cacheStatus.clear()
        val isEpisode = season != null && episode != null
        val scrapers = manifestRepository.getEnabledScrapers()
            .filter { (if (isEpisode) it.endpointEpisode else it.endpointMovie).isNotBlank() }
            .sortedBy { it.priority }
        if (scrapers.isEmpty()) {
            send(ScrapeResult(emptyList(), emptyList(), "No scrapers installed. Go to Settings > Scrapers to install one."))
            return@channelFlow
        }
        val hasDebrid = hasAnyDebridAccount()
        val eligible = scrapers.filter { !it.requiresDebrid || hasDebrid }
        if (eligible.isEmpty()) {
            send(ScrapeResult(emptyList(), emptyList(), "No scrapers available. Configure a debrid service or install a non-debrid scraper."))
            return@channelFlow
        }
        val lock = Any()
        val status = Ref.ObjectRef<String?>()
        val streams = mutableListOf<StreamInfo>()
        val names = mutableListOf<String>()
        val customIds = mutableSetOf<String>()
        val seen = mutableSetOf<String>()
        val limiter = Semaphore(3)
        val finished = AtomicInteger(0)
        eligible.map { scraper ->
            launch {
                ScraperResolutionFetchLambda(
                    limiter, season, episode, this@ScraperResolutionService, scraper, contentId, lock,
                    { send(it) }, runtime, finished, status, streams, names, customIds, seen,
                ).run()
            }
        }.joinAll()
        val all = synchronized(lock) { Triple(streams.toList(), names.toList(), customIds.toSet()) }
        if (all.first.isEmpty()) {
            send(ScrapeResult(emptyList(), emptyList(), status.element ?: "No streams found"))
        } else {
            send(scrapeMap(all.first, runtime, all.second, all.third))
        }
    }

    /** The base URL of [scraper]: an embedded one's is checked (and Comet's configured) once. */
    private suspend fun baseUrl(scraper: InstalledScraper): String {
        if (scraper.scraperId !in EMBEDDED_SCRAPER_IDS) return scraper.baseUrl
        baseUrls[scraper.scraperId]?.let { return it }
        val base = (if (scraper.scraperId == "comet") debridConfigInjector.buildConfigUrl() else null) ?: scraper.baseUrl
        scraperMirrorService.selectBestMirror(listOf(ScraperMirrorService.MirrorInfo(scraper.name, base)))
            ?: throw IOException("${scraper.name} is not reachable")
        baseUrls[scraper.scraperId] = base
        return base
    }

    internal suspend fun movieStreamUrl(scraper: InstalledScraper, contentId: String): String =
        scraper.copy(baseUrl = baseUrl(scraper)).buildMovieUrl(contentId)

    internal suspend fun streamUrl(scraper: InstalledScraper, contentId: String, season: Int, episode: Int): String =
        scraper.copy(baseUrl = baseUrl(scraper)).buildEpisodeUrl(contentId, season, episode)

    /** Forgets the base URL picked for [scraperId] after it failed. */
    internal fun evictBaseUrl(scraperId: String) {
        baseUrls.remove(scraperId)?.let { scraperMirrorService.evict(it) }
    }

    /**
     * Marks the links cached on each linked service, filters them (links of custom add-ons in
     * [customIds] may skip filtering) and sorts them: cached first, then the sort settings.
     */
    internal suspend fun scrapeMap(
        streams: List<StreamInfo>,
        runtime: Int?,
        scraperNames: List<String>,
        customIds: Set<String>,
    ): ScrapeResult {
        val linked = linkedProviders()
        val unchecked = streams.filter { s ->
            !s.isDirectUrl() && linked.any { cacheStatus[it]?.containsKey(s.infoHash.lowercase()) != true }
        }.distinctBy { it.infoHash.lowercase() }
        if (unchecked.isNotEmpty()) {
            resolveAllLauncher(
                premiumize = DebridProvider.PREMIUMIZE in linked,
                realDebrid = DebridProvider.REAL_DEBRID in linked,
                allDebrid = DebridProvider.ALL_DEBRID in linked,
                torbox = DebridProvider.TORBOX in linked,
                easyDebrid = DebridProvider.EASY_DEBRID in linked,
                installed = unchecked,
            )
        }
        val marked = streams.map { s ->
            val cachedOn = if (s.isDirectUrl()) emptyList() else linked.filter { cacheStatus[it]?.get(s.infoHash.lowercase()) == true }
            s.copy(debridBadge = cachedOn.takeIf { it.isNotEmpty() }?.joinToString(" ") { "${BADGES[it]}+" })
        }
        val (kept, filtered) = marked.partition { linkFilterService.check(it, runtime, it.scraperId in customIds).passed }
        val order = compareByDescending<StreamInfo> { it.debridBadge != null }.then(linkFilterService.comparator())
        return ScrapeResult(kept.sortedWith(order), filtered.map { it.copy(isFilteredOut = true) }.sortedWith(order), null, scraperNames)
    }

    /** Checks [hashes] with [checker] in batches and records the answers for [provider]. */
    internal suspend fun checkDebridCache(
        name: String,
        provider: DebridProvider,
        hashes: List<String>,
        checker: suspend (List<String>) -> Result<Map<String, Boolean>>,
    ): Pair<DebridProvider, Map<String, Boolean>> {
        val merged = mutableMapOf<String, Boolean>()
        BatchCacheCheckLambda(hashes, checker, merged, name)()
        val answers = merged.mapKeys { it.key.lowercase() }
        cacheStatus.getOrPut(provider) { ConcurrentHashMap() }.putAll(answers)
        Log.d(TAG, "$name: ${answers.count { it.value }}/${hashes.size} cached")
        return provider to answers
    }

    private fun hashesOf(streams: List<StreamInfo>) = streams.map { it.infoHash }

    internal suspend fun resolveForPremiumize(installed: List<StreamInfo>) = PremiumizeProviderLambda(this, hashesOf(installed))()
    internal suspend fun resolveForRealDebrid(installed: List<StreamInfo>) = RealDebridProviderLambda(this, hashesOf(installed))()
    internal suspend fun resolveForAllDebrid(installed: List<StreamInfo>) = AllDebridProviderLambda(this, hashesOf(installed))()
    internal suspend fun resolveForTorbox(installed: List<StreamInfo>) = TorBoxProviderLambda(this, hashesOf(installed))()
    internal suspend fun resolveForEasyDebrid(installed: List<StreamInfo>) = EasyDebridProviderLambda(this, hashesOf(installed))()

    // ========== Picking and resolving ==========

    /**
     * The link to play without asking: with autoselect on and at least the set number of links,
     * the best one that is cached on a debrid service or already a direct URL; else null.
     */
    fun selectBestStream(result: ScrapeResult): StreamInfo? {
        if (!linkFilterPreferences.autoselectEnabled) return null
        if (result.streams.size < linkFilterPreferences.minLinkCountForAutoselect) return null
        return result.streams.firstOrNull { it.debridBadge != null || it.isDirectUrl() }
    }

    /**
     * A playable URL for [stream]: a direct URL as it is; a torrent through the linked services
     * that have it cached, in priority order (else through the first linked one). Fails with the
     * DebridError of the first service tried.
     */
    suspend fun resolveDirectUrl(stream: StreamInfo, season: Int?, episode: Int?): Result<String> {
        stream.directUrl?.let { return Result.success(it) }
        val linked = linkedProviders()
        if (linked.isEmpty()) return Result.failure(DebridError.NoAccount(priorityOrder().first()))
        val hash = stream.infoHash.lowercase()
        val candidates = linked.filter { cacheStatus[it]?.get(hash) == true }
            .ifEmpty { linked.filter { cacheStatus[it]?.get(hash) == null }.take(1) }
            .ifEmpty { linked.take(1) }
        var firstError: Throwable? = null
        for (provider in candidates) {
            val result = when (provider) {
                DebridProvider.PREMIUMIZE -> premiumizeRepository.resolveToDirectLink(stream.infoHash, stream.fileIdx, season, episode)
                DebridProvider.REAL_DEBRID -> realDebridRepository.resolveToDirectLink(stream.infoHash, stream.fileIdx, season, episode)
                DebridProvider.ALL_DEBRID -> allDebridRepository.resolveToDirectLink(stream.infoHash, stream.fileIdx, season, episode)
                DebridProvider.TORBOX -> torBoxRepository.resolveToDirectLink(stream.infoHash, stream.fileIdx, season, episode)
                DebridProvider.EASY_DEBRID -> easyDebridRepository.resolveToDirectLink(stream.infoHash, stream.fileIdx, season, episode)
            }
            if (result.isSuccess) return result
            Log.w(TAG, "${provider.displayName} could not resolve ${stream.fileName}: ${result.exceptionOrNull()?.message}")
            if (firstError == null) firstError = result.exceptionOrNull()
        }
        return Result.failure(firstError ?: DebridError.Unknown(candidates.first(), null))
    }
}
