/*
 * Calls the service's enrichSecond with 0 and returns its result unchanged.
 */
package com.quadevex.tv.data.service

private class TmdbEnrichmentSecondContinuation(private val service: TmdbEnrichmentService) {
    suspend fun run(): Any? {
        return service.enrichSecond(0)
    }
}
