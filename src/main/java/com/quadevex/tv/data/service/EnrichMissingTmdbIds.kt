/*
 * Queues TMDB ids for enrichment on the service's pending channel, all under the same batch,
 * skipping ids already pending or already stored by the DAO.
 */
package com.quadevex.tv.data.service

import com.quadevex.tv.data.local.entity.MediaEnrichmentEntity
import com.quadevex.tv.data.service.TmdbEnrichmentService.EnrichmentBatch
import com.quadevex.tv.data.service.TmdbEnrichmentService.PendingEnrichment
import kotlinx.coroutines.CompletableDeferred

private class EnrichMissingTmdbIds(
    private val tmdbIds: List<Int>,
    private val service: TmdbEnrichmentService,
    private val initialBatch: EnrichmentBatch
) {
    suspend fun run() {
        val batch = initialBatch
        for (tmdbId in tmdbIds) {
            if (service.pending[tmdbId] != null) continue
            if (service.mediaDao.getEnrichmentByTmdbId(tmdbId) != null) continue
            // The deferred is put into pending before the send, so a repeated id later in the list
            // is skipped. The send may suspend until the channel accepts it.
            val future = CompletableDeferred<MediaEnrichmentEntity?>()
            service.pending[tmdbId] = future
            service.pendingChannel.send(PendingEnrichment(tmdbId, batch, future))
        }
    }
}
