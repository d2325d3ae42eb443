/*
 * Passes hashes straight to the AllDebrid repository's cache check and returns its Result
 * unchanged.
 */
package com.quadevex.tv.data.service

internal class AllDebridCacheLambda(
    private val service: ScraperResolutionService,
) {
    suspend operator fun invoke(hashes: List<String>): Result<Map<String, Boolean>> =
        service.allDebridRepository.checkCacheStatus(hashes)
}
