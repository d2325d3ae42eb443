/*
 * Works like the enabled-scraper flow, but wraps the downstream collector in
 * InstalledScrapersMappingCollector to map each emitted entity list.
 */
package com.quadevex.tv.data.repository

import com.quadevex.tv.data.local.entity.InstalledScraperEntity
import com.quadevex.tv.data.model.scraper.InstalledScraper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InstalledScrapersMappedFlow(
    private val source: Flow<List<InstalledScraperEntity>>,
    private val repository: ScraperManifestRepository
) : Flow<List<InstalledScraper>> {
    override suspend fun collect(collector: FlowCollector<List<InstalledScraper>>) {
        // This suspends until the source completes or is cancelled.
        source.collect(InstalledScrapersMappingCollector(collector, repository))
    }
}
