package com.quadevex.tv.data.service

internal class RealDebridCacheLambda(
    private val service: ScraperResolutionService,
) {
    /**
     * A null status drops that hash, so callers see it as absent, not false.
     */
    suspend operator fun invoke(hashes: List<String>): Result<Map<String, Boolean>> =
        // Cache status is true / false / null; drop nulls and unbox.
        service.realDebridRepository.checkCacheStatus(hashes).map { map ->
            map.filterValues { it != null }.mapValues { it.value!! }
        }
}
