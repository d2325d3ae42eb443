/*
 * Room access to watch_status rows: a batch insert that replaces on conflict, a full clear, and
 * reads of all rows or of one row by key.
 */
package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadevex.tv.data.local.entity.WatchStatusEntity

@Dao
interface WatchStatusDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(items: List<WatchStatusEntity>)

    @Query("DELETE FROM watch_status")
    suspend fun clear()

    @Query("SELECT * FROM watch_status")
    suspend fun getAll(): List<WatchStatusEntity>

    /**
     * Returns null when no row has this key.
     */
    @Query("SELECT * FROM watch_status WHERE key = :key LIMIT 1")
    suspend fun getByKey(key: String): WatchStatusEntity?
}
