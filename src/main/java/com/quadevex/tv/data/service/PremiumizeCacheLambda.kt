/*
 * Passes hashes straight to the Premiumize repository's cache check and returns its Result
 * unchanged.
 */
package com.quadevex.tv.data.service

internal class PremiumizeCacheLambda(
    private val service: ScraperResolutionService,
) {
    suspend operator fun invoke(hashes: List<String>): Result<Map<String, Boolean>> =
        service.premiumizeRepository.checkCacheStatus(hashes)
}
