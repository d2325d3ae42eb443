/*
 * Completes queued enrichment requests, first from rows already in the database and then from the
 * network in paced batches of five.
 */
package com.quadevex.tv.data.service

import com.quadevex.tv.data.service.TmdbEnrichmentService.PendingEnrichment
import kotlinx.coroutines.delay

internal suspend fun TmdbEnrichmentService.runEnrichment(requests: List<PendingEnrichment>) {
    val deduped = requests.distinctBy { it.tmdbId }
    val cached = mediaDao.getEnrichmentsByTmdbIds(deduped.map { it.tmdbId }).associateBy { it.tmdbId }
    deduped.forEach { request ->
        cached[request.tmdbId]?.let {
            request.onResult.complete(it)
            pending.remove(request.tmdbId)
        }
    }
    val uncached = deduped.filterNot { cached.containsKey(it.tmdbId) }
    if (uncached.isEmpty()) return
    // For example, 12 uncached ids run as batches of 5, 5 and 2, with a 250 ms pause after each
    // batch, including the last.
    uncached.chunked(5).forEach { batch ->
        enrichBatch(batch)
        delay(250L)
    }
}
