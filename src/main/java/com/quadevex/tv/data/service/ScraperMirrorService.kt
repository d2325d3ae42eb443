package com.quadevex.tv.data.service

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import unnamed.MirrorComparator

/**
 * Health of scraper mirrors: each base URL is pinged with a HEAD of its manifest (cached five
 * minutes, see [cachedPing]) and the fastest one that answers is picked.
 */
@Singleton
class ScraperMirrorService @Inject constructor(
    internal val httpClient: OkHttpClient,
) {
    /** Anything with a measured latency, ordered by [MirrorComparator]. */
    interface Mirror {
        val latencyMs: Long
    }

    data class MirrorInfo(val name: String, val url: String)

    data class PingResult(val mirror: MirrorInfo, override val latencyMs: Long, val isAlive: Boolean) : Mirror

    data class CachedPingResult(val result: PingResult, val cachedAtMs: Long)

    /** The last ping per mirror URL. */
    internal val pingCache = ConcurrentHashMap<String, CachedPingResult>()

    /** The alive mirror that answered fastest, or null when none answers. */
    suspend fun selectBestMirror(mirrors: List<MirrorInfo>): MirrorInfo? =
        pingAll(mirrors).filter { it.isAlive }.sortedWith(MirrorComparator<PingResult>()).firstOrNull()?.mirror

    /** Forgets the ping of [url], so the next selection pings it again. */
    fun evict(url: String) {
        pingCache.remove(url)
    }
}
