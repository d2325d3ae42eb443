/*
 * Runs a Premiumize cache check for a fixed hash list through the service's shared
 * checkDebridCache routine.
 */
package com.quadevex.tv.data.service

import com.quadevex.tv.data.model.DebridProvider

internal class PremiumizeProviderLambda(
    private val service: ScraperResolutionService,
    private val hashes: List<String>,
) {
    /**
     * Supplies the label, the enum and PremiumizeCacheLambda as the checker.
     */
    suspend operator fun invoke(): Pair<DebridProvider, Map<String, Boolean>> =
        service.checkDebridCache(
            "Premiumize", DebridProvider.PREMIUMIZE, hashes, PremiumizeCacheLambda(service)::invoke,
        )
}
