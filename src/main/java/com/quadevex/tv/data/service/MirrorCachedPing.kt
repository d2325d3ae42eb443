/*
 * Returns a mirror's ping result from pingCache, keyed by URL, when it is still fresh; otherwise
 * it runs a new timed ping on the IO dispatcher.
 */
package com.quadevex.tv.data.service

import com.quadevex.tv.data.service.ScraperMirrorService.MirrorInfo
import com.quadevex.tv.data.service.ScraperMirrorService.PingResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ScraperMirrorService.cachedPing(endpoint: MirrorInfo): PingResult {
    val cached = pingCache[endpoint.url]
    // Reuse a ping result that is less than five minutes old
    if (cached != null && System.currentTimeMillis() - cached.cachedAtMs < 300000L) {
        return cached.result
    }
    // A new ping writes its own cache entry, so this path refreshes the cache.
    return withContext(Dispatchers.IO) {
        pingMirrorWithTimeout(endpoint)
    }
}
