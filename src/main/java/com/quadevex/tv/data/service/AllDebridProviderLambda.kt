/*
 * Runs an AllDebrid cache check for a fixed hash list through the service's shared
 * checkDebridCache routine.
 */
package com.quadevex.tv.data.service

import com.quadevex.tv.data.model.DebridProvider

internal class AllDebridProviderLambda(
    private val service: ScraperResolutionService,
    private val hashes: List<String>,
) {
    /**
     * Supplies the display label, the provider enum and AllDebridCacheLambda as the per-batch
     * checker.
     */
    suspend operator fun invoke(): Pair<DebridProvider, Map<String, Boolean>> =
        service.checkDebridCache(
            "AllDebrid",
            DebridProvider.ALL_DEBRID,
            hashes,
            AllDebridCacheLambda(service)::invoke,
        )
}
