/*
 * Calls the service's enrichFirst with 0 and returns its result unchanged.
 */
package com.quadevex.tv.data.service

private class TmdbEnrichmentFirstContinuation(private val service: TmdbEnrichmentService) {
    suspend fun run(): Any? {
        return service.enrichFirst(0)
    }
}
