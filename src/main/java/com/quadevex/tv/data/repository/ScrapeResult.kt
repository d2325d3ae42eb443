package com.quadevex.tv.data.repository

import com.quadevex.tv.data.model.StreamInfo

/**
 * Result wrapper that includes scraped streams and any error information.
 */
data class ScrapeResult(
    val streams: List<StreamInfo>,
    val filteredOutStreams: List<StreamInfo>,
    val error: String?,
    val scraperNames: List<String> = emptyList() // Names of the scrapers
) {
    /**
     * This depends only on error, so a result can have both streams and an error.
     */
    val hasError: Boolean get() = error != null
    val hasStreams: Boolean get() = streams.isNotEmpty()
    /**
     * This counts kept and filtered streams together; for example, 3 kept plus 2 filtered gives 5.
     */
    val totalCount: Int get() = filteredOutStreams.size + streams.size
}
