/*
 * Runs an EasyDebrid cache check for a fixed hash list through the service's shared
 * checkDebridCache routine.
 */
package com.quadevex.tv.data.service

import com.quadevex.tv.data.model.DebridProvider

internal class EasyDebridProviderLambda(
    private val service: ScraperResolutionService,
    private val hashes: List<String>,
) {
    /**
     * Supplies the display label, the provider enum and EasyDebridCacheLambda as the per-batch
     * checker.
     */
    suspend operator fun invoke(): Pair<DebridProvider, Map<String, Boolean>> =
        service.checkDebridCache(
            "EasyDebrid",
            DebridProvider.EASY_DEBRID,
            hashes,
            EasyDebridCacheLambda(service)::invoke,
        )
}
