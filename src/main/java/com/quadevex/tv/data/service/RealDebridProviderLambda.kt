/*
 * Runs a Real-Debrid cache check for a fixed hash list through the service's shared
 * checkDebridCache routine.
 */
package com.quadevex.tv.data.service

import com.quadevex.tv.data.model.DebridProvider

internal class RealDebridProviderLambda(
    private val service: ScraperResolutionService,
    private val hashes: List<String>,
) {
    /**
     * Uses RealDebridCacheLambda as the checker, so hashes whose status is null never reach the
     * returned map.
     */
    suspend operator fun invoke(): Pair<DebridProvider, Map<String, Boolean>> =
        service.checkDebridCache(
            "Real-Debrid",
            DebridProvider.REAL_DEBRID,
            hashes,
            RealDebridCacheLambda(service)::invoke,
        )
}
