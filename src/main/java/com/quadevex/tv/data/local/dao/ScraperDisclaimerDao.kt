/*
 * Records which scrapers' disclaimers have been accepted and answers whether a given scraper has
 * an acceptance row, with or without a matching disclaimerHash.
 */
package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadevex.tv.data.local.entity.ScraperDisclaimerAcceptance

@Dao
interface ScraperDisclaimerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun accept(acceptance: ScraperDisclaimerAcceptance)

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true, and the row's hash is ignored here.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM scraper_disclaimer_acceptances WHERE scraperId = :scraperId)")
    suspend fun isAccepted(scraperId: String): Boolean

    /**
     * This also requires the stored disclaimerHash to equal hash, so a caller passing any other
     * hash gets false even when isAccepted is true.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM scraper_disclaimer_acceptances WHERE scraperId = :scraperId AND disclaimerHash = :hash)")
    suspend fun isAcceptedWithHash(scraperId: String, hash: String): Boolean

    @Query("SELECT * FROM scraper_disclaimer_acceptances WHERE scraperId = :scraperId")
    suspend fun getAcceptance(scraperId: String): ScraperDisclaimerAcceptance?

    @Query("DELETE FROM scraper_disclaimer_acceptances WHERE scraperId = :scraperId")
    suspend fun revoke(scraperId: String)

    @Query("DELETE FROM scraper_disclaimer_acceptances")
    suspend fun revokeAll()
}
