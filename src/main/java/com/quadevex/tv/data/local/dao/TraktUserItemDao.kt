/*
 * Room access to trakt_user_items, where rows are scoped by a listType and itemType pair. Items
 * are written in batches, read as ordered lists or as per-title list membership, watched as a live
 * set of tmdb ids, and removed per title, per list or all at once.
 */
package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadevex.tv.data.local.entity.TraktUserItem
import kotlinx.coroutines.flow.Flow

@Dao
interface TraktUserItemDao {
    /**
     * All items go in one transaction, and a conflicting key replaces the old row whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(items: List<TraktUserItem>)

    /**
     * Newest listing first; items without a listing time come last.
     */
    @Query("SELECT * FROM trakt_user_items WHERE listType = :listType AND itemType = :itemType ORDER BY listedAt DESC, updatedAt DESC")
    suspend fun getItems(listType: String, itemType: String): List<TraktUserItem>

    /**
     * The lists (watched, watchlist, collection...) that hold this title.
     */
    @Query("SELECT listType FROM trakt_user_items WHERE tmdbId = :tmdbId AND itemType = :itemType")
    suspend fun getListTypes(tmdbId: Int, itemType: String): List<String>

    /**
     * Rows without a tmdbId are left out, and the order is unspecified; the Flow re-queries
     * whenever trakt_user_items changes.
     */
    @Query("SELECT tmdbId FROM trakt_user_items WHERE listType = :listType AND itemType = :itemType AND tmdbId IS NOT NULL")
    fun observeTmdbIds(listType: String, itemType: String): Flow<List<Int>>

    /**
     * Removes the title from one list only, so other lists holding the same tmdbId keep their
     * rows.
     */
    @Query("DELETE FROM trakt_user_items WHERE listType = :listType AND itemType = :itemType AND tmdbId = :tmdbId")
    suspend fun delete(listType: String, itemType: String, tmdbId: Int)

    /**
     * Empties one list for one item type and leaves every other list untouched.
     */
    @Query("DELETE FROM trakt_user_items WHERE listType = :listType AND itemType = :itemType")
    suspend fun deleteList(listType: String, itemType: String)

    @Query("DELETE FROM trakt_user_items")
    suspend fun deleteAll()
}
