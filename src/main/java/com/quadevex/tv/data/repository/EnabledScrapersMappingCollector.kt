/*
 * Converts each entity list from the source into InstalledScraper models, loading every scraper's
 * config before forwarding the whole list downstream.
 */
package com.quadevex.tv.data.repository

import com.quadevex.tv.data.local.entity.InstalledScraperEntity
import com.quadevex.tv.data.model.scraper.InstalledScraper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted list of enabled scraper entities to scrapers with their configs.
 */
internal class EnabledScrapersMappingCollector<T>(
    private val downstream: FlowCollector<List<InstalledScraper>>,
    private val repository: ScraperManifestRepository
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Configs are read with one DAO call per entity, in list order, so an empty list is
        // forwarded as an empty list without any queries.
        val scrapers = (value as List<InstalledScraperEntity>).map { entity ->
            val configs = repository.scraperConfigDao.getConfigForScraper(entity.scraperId)
            InstalledScraper.fromEntity(entity, configs)
        }
        downstream.emit(scrapers)
    }
}
