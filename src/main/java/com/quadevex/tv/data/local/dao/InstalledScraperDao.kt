/*
 * Room access to the installed_scrapers table, whose rows are addressed by scraperId and carry
 * enabled, priority and lastUsedAt columns. Reads come either as Flows that emit again on table
 * changes or as one-shot suspend calls, and both are ordered by ascending priority. Writes either
 * replace whole rows through the upsert methods or change one column of a single row by scraperId.
 */
package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quadevex.tv.data.local.entity.InstalledScraperEntity
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object for InstalledScraper operations.
 */
@Dao
interface InstalledScraperDao {

    /**
     * Emits again on any table change; lowest priority first, then by name.
     */
    @Query("SELECT * FROM installed_scrapers ORDER BY priority ASC, name ASC")
    fun getAllScrapers(): Flow<List<InstalledScraperEntity>>

    /**
     * One-shot copy of getAllScrapers with the same ordering.
     */
    @Query("SELECT * FROM installed_scrapers ORDER BY priority ASC, name ASC")
    suspend fun getAllScrapersOnce(): List<InstalledScraperEntity>

    /**
     * Returns only enabled rows, and there is no name tiebreak here, so rows with equal priority
     * have no fixed order.
     */
    @Query("SELECT * FROM installed_scrapers WHERE enabled = 1 ORDER BY priority ASC")
    fun getEnabledScrapers(): Flow<List<InstalledScraperEntity>>

    @Query("SELECT * FROM installed_scrapers WHERE enabled = 1 ORDER BY priority ASC")
    suspend fun getEnabledScrapersOnce(): List<InstalledScraperEntity>

    @Query("SELECT * FROM installed_scrapers WHERE scraperId = :scraperId")
    suspend fun getScraperById(scraperId: String): InstalledScraperEntity?

    @Query("SELECT COUNT(*) FROM installed_scrapers")
    suspend fun getInstalledCount(): Int

    @Query("SELECT COUNT(*) FROM installed_scrapers WHERE enabled = 1")
    suspend fun getEnabledCount(): Int

    /**
     * Matches on the entity's primary key and does nothing when no row has that key, unlike
     * upsert.
     */
    @Update
    suspend fun update(scraper: InstalledScraperEntity)

    /**
     * REPLACE drops any conflicting row and writes this one whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(scraper: InstalledScraperEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(scrapers: List<InstalledScraperEntity>)

    @Query("DELETE FROM installed_scrapers WHERE scraperId = :scraperId")
    suspend fun delete(scraperId: String)

    @Query("DELETE FROM installed_scrapers")
    suspend fun deleteAll()

    /**
     * Targets one scraperId; an unknown id changes no row.
     */
    @Query("UPDATE installed_scrapers SET enabled = :enabled WHERE scraperId = :scraperId")
    suspend fun setEnabled(scraperId: String, enabled: Boolean)

    /**
     * Writes priority, which orders every list above ascending. Equal priorities are allowed.
     */
    @Query("UPDATE installed_scrapers SET priority = :priority WHERE scraperId = :scraperId")
    suspend fun setPriority(scraperId: String, priority: Int)

    @Query("UPDATE installed_scrapers SET lastUsedAt = :timestamp WHERE scraperId = :scraperId")
    suspend fun updateLastUsed(scraperId: String, timestamp: Long)

    /**
     * True when a row with this scraperId exists, without loading the entity.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM installed_scrapers WHERE scraperId = :scraperId)")
    suspend fun isInstalled(scraperId: String): Boolean
}
