/*
 * Runs fetchEnrichment for every request in a batch at the same time, waits for all of them, and
 * returns the success flags in request order.
 */
package com.quadevex.tv.data.service

import com.quadevex.tv.data.service.TmdbEnrichmentService.PendingEnrichment
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun TmdbEnrichmentService.enrichBatch(requests: List<PendingEnrichment>): List<Boolean> {
    return coroutineScope { requests.map { request -> async { fetchEnrichment(request) } }.awaitAll() }
}
