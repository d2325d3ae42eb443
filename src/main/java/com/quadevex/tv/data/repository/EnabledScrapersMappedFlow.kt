/*
 * Turns a Flow of scraper entity lists into a Flow of InstalledScraper lists, doing the mapping
 * inside collect rather than upfront.
 */
package com.quadevex.tv.data.repository

import com.quadevex.tv.data.local.entity.InstalledScraperEntity
import com.quadevex.tv.data.model.scraper.InstalledScraper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EnabledScrapersMappedFlow(
    private val source: Flow<List<InstalledScraperEntity>>,
    private val repository: ScraperManifestRepository
) : Flow<List<InstalledScraper>> {
    override suspend fun collect(collector: FlowCollector<List<InstalledScraper>>) {
        // Each collect call builds its own mapping collector, so separate collectors share no
        // state.
        source.collect(EnabledScrapersMappingCollector(collector, repository))
    }
}
