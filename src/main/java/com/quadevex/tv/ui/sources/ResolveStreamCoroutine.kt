/*
 * Resolves the given stream to a direct URL through the activity's scraper resolution service,
 * passing the activity's season and episode numbers.
 */
package com.quadevex.tv.ui.sources

import com.quadevex.tv.data.model.StreamInfo

/**
 * Coroutine body — resolves the stream to a playable link.
 */
internal class ResolveStreamCoroutine(
    private val activity: SourcesActivity,
    private val streamInfo: StreamInfo
) {
    suspend operator fun invoke(): Result<String> {
        // Values of zero or below are sent as null.
        val season = activity.seasonNumber.takeIf { it > 0 }
        val episode = activity.episodeNumber.takeIf { it > 0 }
        return activity.scraperResolutionService().resolveDirectUrl(streamInfo, season, episode)
    }
}
