package com.quadevex.tv.ui.sources

import androidx.lifecycle.ViewModel
import com.quadevex.tv.data.model.StreamInfo
import com.quadevex.tv.data.repository.LinkFilterPreferences
import com.quadevex.tv.data.repository.ScrapeResult
import com.quadevex.tv.data.service.ScraperResolutionService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * The scrape behind the TV sources screen: the streams of a movie or an episode as they come in,
 * the link settings, and the stream auto-select would play.
 */
class SourcesViewModel(private val scraperResolutionService: ScraperResolutionService) : ViewModel() {

    /** The latest result of the running scrape; it carries the reason when nothing was found. */
    var lastResult: ScrapeResult? = null
        private set

    val settings: LinkFilterPreferences get() = scraperResolutionService.settings

    fun scrapeSources(imdbId: String, runtime: Int?): Flow<ScrapeResult> =
        scraperResolutionService.observeMovieStreams(imdbId, runtime).onEach { lastResult = it }

    fun scrapeEpisodeSources(imdbId: String, season: Int, episode: Int, runtime: Int?): Flow<ScrapeResult> =
        scraperResolutionService.observeEpisodeStreams(imdbId, season, episode, runtime).onEach { lastResult = it }

    /** With autoselect on and enough links, the best cached or direct one; else null. */
    fun pickAutoSelectStream(result: ScrapeResult): StreamInfo? = scraperResolutionService.selectBestStream(result)
}
