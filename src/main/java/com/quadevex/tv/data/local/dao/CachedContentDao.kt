/*
 * Declares the Room queries for the cached_content table: whole-table and per-category clears, a
 * batch insert, reads of one page of a category filtered by a cache-time cutoff, and age-based
 * pruning.
 */
package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadevex.tv.data.local.entity.CachedContent

@Dao
interface CachedContentDao {
    @Query("DELETE FROM cached_content")
    suspend fun deleteAllContent()

    /**
     * A row that clashes with an existing key is replaced rather than rejected, so storing the
     * same items again overwrites them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<CachedContent>)

    /** Rows of [category] cached at or after [minCachedAt], in position order. */
    @Query("SELECT * FROM cached_content WHERE category = :category AND cachedAt >= :minCachedAt ORDER BY position ASC LIMIT :limit OFFSET :offset")
    suspend fun getPage(category: String, minCachedAt: Long, limit: Int, offset: Int): List<CachedContent>

    @Query("DELETE FROM cached_content WHERE category = :category")
    suspend fun deleteCategory(category: String)

    /**
     * The comparison is strict, so a row whose cachedAt equals before is kept; this matches
     * getPage, which still returns rows where cachedAt equals minCachedAt.
     */
    @Query("DELETE FROM cached_content WHERE cachedAt < :before")
    suspend fun deleteOlderThan(before: Long)
}
