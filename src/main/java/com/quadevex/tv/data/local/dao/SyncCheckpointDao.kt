/*
 * Stores resumable sync progress keyed by syncType. A checkpoint is upserted first, advanced with
 * updateProgress, and then closed with markComplete, which clears isInProgress. getLastPage and
 * isInProgress let a caller choose where to resume and tell whether a run is still open.
 */
package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadevex.tv.data.local.entity.SyncCheckpoint

@Dao
interface SyncCheckpointDao {
    /**
     * Returns null when nothing is stored for syncType.
     */
    @Query("SELECT * FROM sync_checkpoints WHERE syncType = :syncType")
    suspend fun getCheckpoint(syncType: String): SyncCheckpoint?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(checkpoint: SyncCheckpoint)

    @Query("DELETE FROM sync_checkpoints WHERE syncType = :syncType")
    suspend fun delete(syncType: String)

    /**
     * Clears every sync type at once. deleteByPrefix below narrows this to types that start with
     * prefix, and any % or _ inside prefix also acts as a LIKE wildcard.
     */
    @Query("DELETE FROM sync_checkpoints")
    suspend fun deleteAll()

    /**
     * Only changes an existing checkpoint, so one must be upserted first.
     */
    @Query("UPDATE sync_checkpoints SET currentPage = :page, itemsSynced = :itemsSynced, lastUpdatedAt = :timestamp WHERE syncType = :syncType")
    suspend fun updateProgress(syncType: String, page: Int, itemsSynced: Int, timestamp: Long = System.currentTimeMillis())

    /**
     * Clears isInProgress and stamps lastUpdatedAt.
     */
    @Query("UPDATE sync_checkpoints SET isInProgress = 0, lastUpdatedAt = :timestamp WHERE syncType = :syncType")
    suspend fun markComplete(syncType: String, timestamp: Long = System.currentTimeMillis())

    /**
     * Returns null when no checkpoint exists, so a missing checkpoint stays distinct from page 0.
     */
    @Query("SELECT currentPage FROM sync_checkpoints WHERE syncType = :syncType")
    suspend fun getLastPage(syncType: String): Int?

    @Query("SELECT EXISTS(SELECT 1 FROM sync_checkpoints WHERE syncType = :syncType AND isInProgress = 1)")
    suspend fun isInProgress(syncType: String): Boolean

    /**
     * Clear checkpoints matching a prefix pattern
     */
    @Query("DELETE FROM sync_checkpoints WHERE syncType LIKE :prefix || '%'")
    suspend fun deleteByPrefix(prefix: String)
}
