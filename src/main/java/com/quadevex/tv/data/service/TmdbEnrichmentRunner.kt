/*
 * Suspends until the next pending enrichment arrives on the service's channel, then returns it.
 */
package com.quadevex.tv.data.service

import com.quadevex.tv.data.service.TmdbEnrichmentService.PendingEnrichment

private class TmdbEnrichmentRunner(private val service: TmdbEnrichmentService) {
    suspend fun run(): PendingEnrichment {
        return service.pendingChannel.receive()
    }
}
