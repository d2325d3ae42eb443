/*
 * Passes hashes straight to the TorBox repository's cache check and returns its Result unchanged.
 */
package com.quadevex.tv.data.service

internal class TorBoxCacheLambda(
    private val service: ScraperResolutionService,
) {
    suspend operator fun invoke(hashes: List<String>): Result<Map<String, Boolean>> =
        service.torBoxRepository.checkCacheStatus(hashes)
}
