/*
 * Pings every given mirror at the same time, each through the cache, and returns the results in
 * input order.
 */
package com.quadevex.tv.data.service

import com.quadevex.tv.data.service.ScraperMirrorService.MirrorInfo
import com.quadevex.tv.data.service.ScraperMirrorService.PingResult
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun ScraperMirrorService.pingAll(
    endpoints: List<MirrorInfo>,
): List<PingResult> {
    // coroutineScope waits for all the pings; if one throws, the others are cancelled and the
    // exception propagates.
    return coroutineScope {
        endpoints
            .map { endpoint ->
                async { cachedPing(endpoint) }
            }
            .awaitAll()
    }
}
