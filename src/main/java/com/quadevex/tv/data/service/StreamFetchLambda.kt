/*
 * Fetches streams for one video id through the service's dynamic scraper client. The run method
 * simply calls invoke.
 */
package com.quadevex.tv.data.service

import com.quadevex.tv.data.remote.model.torrentio.TorrentioStream

internal class StreamFetchLambda(
    private val service: ScraperResolutionService,
    private val videoId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null,
) {
    suspend operator fun invoke(): List<TorrentioStream> {
        return service.dynamicScraperClient.fetchStreams(videoId)
    }

    suspend fun run(): List<TorrentioStream> = invoke()
}
