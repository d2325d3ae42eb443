/*
 * Room access to the continue_watching table: read every row newest first, upsert a batch, or wipe
 * the table.
 */
package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadevex.tv.data.local.entity.ContinueWatchingEntity

@Dao
interface ContinueWatchingDao {

    /**
     * Most recently updated first.
     */
    @Query("SELECT * FROM continue_watching ORDER BY updatedAt DESC")
    suspend fun getAll(): List<ContinueWatchingEntity>

    /**
     * A row whose key already exists is replaced whole, not merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(items: List<ContinueWatchingEntity>)

    /**
     * Removes every row, not only stale ones.
     */
    @Query("DELETE FROM continue_watching")
    suspend fun clear()
}
