/*
 * Sits between the entity flow and its consumer: each source emission is fully mapped, with a
 * config lookup per scraper, before one list is passed downstream.
 */
package com.quadevex.tv.data.repository

import com.quadevex.tv.data.local.entity.InstalledScraperEntity
import com.quadevex.tv.data.model.scraper.InstalledScraper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted list of installed scraper entities to scrapers.
 * Includes per-scraper config from scraper_config.
 */
internal class InstalledScrapersMappingCollector<T>(
    private val downstream: FlowCollector<List<InstalledScraper>>,
    private val repository: ScraperManifestRepository
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val scrapers = (value as List<InstalledScraperEntity>).map { entity ->
            val configs = repository.scraperConfigDao.getConfigForScraper(entity.scraperId)
            // The mapped list keeps the source order, and an exception from the DAO call
            // propagates out of emit and ends the collection.
            InstalledScraper.fromEntity(entity, configs)
        }
        downstream.emit(scrapers)
    }
}
