/*
 * Checks whether a mirror responds by sending a HEAD request for its manifest.json and timing it
 * from a start time the caller supplies.
 */
package com.quadevex.tv.data.service

import com.quadevex.tv.data.service.ScraperMirrorService.MirrorInfo
import com.quadevex.tv.data.service.ScraperMirrorService.PingResult
import okhttp3.Request

internal fun ScraperMirrorService.headRequest(endpoint: MirrorInfo, startTime: Long): PingResult {
    val request = Request.Builder()
        .url("${endpoint.url}/manifest.json")
        .head()
        .build()

    // OkHttp's execute blocks the thread and can throw on network errors, and use closes the
    // response.
    return httpClient.newCall(request).execute().use { response ->
        val latency = System.currentTimeMillis() - startTime
        // A 301 or 302 redirect also counts as alive, not only 2xx codes.
        val isAlive = response.isSuccessful ||
            response.code == 301 ||
            response.code == 302
        PingResult(
            mirror = endpoint,
            latencyMs = latency,
            isAlive = isAlive,
        )
    }
}
