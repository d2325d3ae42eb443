/*
 * Fetches enrichment for one request from the source its batch names, stores any result, and
 * completes the request's onResult, with null on failure.
 */
package com.quadevex.tv.data.service

import com.quadevex.tv.data.service.TmdbEnrichmentService.PendingEnrichment
import com.quadevex.tv.data.service.TmdbEnrichmentService.TmdbEnrichmentBatch

internal suspend fun TmdbEnrichmentService.fetchEnrichment(
    request: PendingEnrichment,
): Boolean {
    try {
        return try {
            val media = when (request.batch) {
                TmdbEnrichmentBatch.TVDB -> fetchSingle(request.tmdbId)
                TmdbEnrichmentBatch.IMDB -> fetchFromBatch(request.tmdbId)
            }
            media?.also { mediaDao.insertEnrichment(it) }
            request.onResult.complete(media)
        } catch (e: Exception) {
            request.onResult.complete(null)
        }
    } finally {
        // The id leaves pending whether the fetch succeeds, returns null or throws.
        pending.remove(request.tmdbId)
    }
}
