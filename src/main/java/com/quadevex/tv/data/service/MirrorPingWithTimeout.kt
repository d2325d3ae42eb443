/*
 * Pings one mirror within five seconds. A timeout or exception becomes a dead result with latency
 * 5000 ms, and every result, dead or alive, is stored in pingCache with the current time.
 */
package com.quadevex.tv.data.service

import android.util.Log
import com.quadevex.tv.data.service.ScraperMirrorService.CachedPingResult
import com.quadevex.tv.data.service.ScraperMirrorService.MirrorInfo
import com.quadevex.tv.data.service.ScraperMirrorService.PingResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun ScraperMirrorService.pingMirrorWithTimeout(endpoint: MirrorInfo): PingResult {
    val startTime = System.currentTimeMillis()

    val result = try {
        // A timeout makes this null, which falls back to the dead result.
        withTimeoutOrNull(5000L) {
            headRequest(endpoint, startTime)
        } ?: PingResult(
            mirror = endpoint,
            latencyMs = 5000L,
            isAlive = false,
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the generic handler below does not swallow it and cache the
        // mirror as dead.
        throw e
    } catch (e: Exception) {
        Log.w("ScraperMirrorSvc", "Ping failed for ${endpoint.name}: ${e.message}")
        PingResult(
            mirror = endpoint,
            latencyMs = 5000L,
            isAlive = false,
        )
    }

    // Cache the result
    pingCache[endpoint.url] = CachedPingResult(
        result = result,
        cachedAtMs = System.currentTimeMillis(),
    )

    return result
}
