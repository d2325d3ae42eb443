/*
 * Passes hashes straight to the EasyDebrid repository's cache check and returns its Result
 * unchanged.
 */
package com.quadevex.tv.data.service

internal class EasyDebridCacheLambda(
    private val service: ScraperResolutionService,
) {
    suspend operator fun invoke(hashes: List<String>): Result<Map<String, Boolean>> =
        service.easyDebridRepository.checkCacheStatus(hashes)
}
