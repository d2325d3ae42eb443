/*
 * Runs a TorBox cache check for a fixed hash list through the service's shared checkDebridCache
 * routine.
 */
package com.quadevex.tv.data.service

import com.quadevex.tv.data.model.DebridProvider

internal class TorBoxProviderLambda(
    private val service: ScraperResolutionService,
    private val hashes: List<String>,
) {
    /**
     * Supplies the display label, the provider enum and TorBoxCacheLambda as the checker.
     */
    suspend operator fun invoke(): Pair<DebridProvider, Map<String, Boolean>> =
        service.checkDebridCache(
            "TorBox",
            DebridProvider.TORBOX,
            hashes,
            TorBoxCacheLambda(service)::invoke,
        )
}
