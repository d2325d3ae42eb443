/*
 * Reads and writes per-scraper settings in scraper_configs, with one row per scraperId and fieldId
 * pair. A scraper's settings can be observed as a Flow, read as a sorted list, or fetched as a
 * single entity or just its value string. Single fields change through upsert or updateValue, and
 * replaceConfigForScraper swaps a scraper's whole set inside one transaction.
 */
package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.quadevex.tv.data.local.entity.ScraperConfigEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ScraperConfigDao {
    /**
     * The Flow emits again on every change to scraper_configs. Sorting by fieldId keeps the order
     * stable between emissions.
     */
    @Query("SELECT * FROM scraper_configs WHERE scraperId = :scraperId ORDER BY fieldId ASC")
    fun observeConfigForScraper(scraperId: String): Flow<List<ScraperConfigEntity>>

    @Query("SELECT * FROM scraper_configs WHERE scraperId = :scraperId ORDER BY fieldId ASC")
    suspend fun getConfigForScraper(scraperId: String): List<ScraperConfigEntity>

    @Query("SELECT * FROM scraper_configs WHERE scraperId = :scraperId AND fieldId = :fieldId LIMIT 1")
    suspend fun getConfigValue(scraperId: String, fieldId: String): ScraperConfigEntity?

    @Query("SELECT value FROM scraper_configs WHERE scraperId = :scraperId AND fieldId = :fieldId LIMIT 1")
    suspend fun getValueString(scraperId: String, fieldId: String): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(config: ScraperConfigEntity)

    /**
     * REPLACE overwrites any conflicting row instead of failing, so a list that repeats a key
     * keeps the last one written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(configs: List<ScraperConfigEntity>)

    @Query("DELETE FROM scraper_configs WHERE scraperId = :scraperId")
    suspend fun deleteAllForScraper(scraperId: String)

    @Query("DELETE FROM scraper_configs WHERE scraperId = :scraperId AND fieldId = :fieldId")
    suspend fun delete(scraperId: String, fieldId: String)

    /**
     * This only changes an existing row: if no row matches the pair, nothing is written and no row
     * is created. updatedAt defaults to the current wall-clock time in milliseconds.
     */
    @Query("UPDATE scraper_configs SET value = :value, updatedAt = :updatedAt WHERE scraperId = :scraperId AND fieldId = :fieldId")
    suspend fun updateValue(scraperId: String, fieldId: String, value: String, updatedAt: Long = System.currentTimeMillis())

    @Transaction
    suspend fun replaceConfigForScraper(scraperId: String, configs: List<ScraperConfigEntity>) {
        // Deleting first drops fields that are missing from the new list, which upsertAll alone
        // would leave behind. The transaction makes the delete and the insert commit together, so
        // other readers never see the scraper with an empty config.
        deleteAllForScraper(scraperId)
        upsertAll(configs)
    }
}
