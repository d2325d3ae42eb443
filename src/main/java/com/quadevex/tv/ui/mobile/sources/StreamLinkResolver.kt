/*
 * Resolves a stream's direct URL, passing season and episode each as null when not positive.
 * Season 0 with episode 3 therefore sends a null season and episode 3.
 */
package com.quadevex.tv.ui.mobile.sources

import com.quadevex.tv.data.model.StreamInfo

internal class StreamLinkResolver(
    private val fragment: MobileSourcesFragment,
    private val info: StreamInfo,
) {
    suspend operator fun invoke(): Result<String> {
        val season = if (fragment.season > 0) fragment.season else null
        val episode = if (fragment.episode > 0) fragment.episode else null
        return fragment.scraperResolutionService.resolveDirectUrl(info, season, episode)
    }
}
