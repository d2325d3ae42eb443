/*
 * Keeps one row per key in sync_metadata. Upsert replaces the row whole, and reads return either
 * the full entity or just its lastSyncedAt.
 */
package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadevex.tv.data.local.entity.SyncMetadataEntity

@Dao
interface SyncMetadataDao {
    @Query("SELECT * FROM sync_metadata WHERE key = :key")
    suspend fun get(key: String): SyncMetadataEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(metadata: SyncMetadataEntity)

    @Query("DELETE FROM sync_metadata WHERE key = :key")
    suspend fun delete(key: String)

    @Query("DELETE FROM sync_metadata")
    suspend fun clearAll()

    /**
     * Returns null when the key has no row, and reads only the one column.
     */
    @Query("SELECT lastSyncedAt FROM sync_metadata WHERE key = :key")
    suspend fun getLastSyncTime(key: String): Long?
}
