package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadevex.tv.data.local.entity.SyncCheckpoint

@Dao
interface SyncCheckpointDao {
    @Query("SELECT * FROM sync_checkpoint WHERE syncType = :syncType")
    suspend fun getCheckpoint(syncType: String): SyncCheckpoint?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(checkpoint: SyncCheckpoint)

    @Query("DELETE FROM sync_checkpoint WHERE syncType = :syncType")
    suspend fun delete(syncType: String)

    @Query("DELETE FROM sync_checkpoint")
    suspend fun deleteAll()

    /**
     * Only changes an existing checkpoint, so one must be upserted first. The page is the last
     * page finished, not the next one to fetch.
     */
    @Query("UPDATE sync_checkpoint SET lastProcessedPage = :page, itemsSynced = :itemsSynced, updatedAt = :timestamp WHERE syncType = :syncType")
    suspend fun updateProgress(syncType: String, page: Int, itemsSynced: Int, timestamp: Long = System.currentTimeMillis())

    /**
     * completedAt and updatedAt get the same timestamp.
     */
    @Query("UPDATE sync_checkpoint SET isComplete = 1, completedAt = :timestamp, updatedAt = :timestamp WHERE syncType = :syncType")
    suspend fun markComplete(syncType: String, timestamp: Long = System.currentTimeMillis())

    /**
     * Null both when no checkpoint exists and when the query finds nothing, so callers cannot tell
     * a missing checkpoint from a fresh start.
     */
    @Query("SELECT lastProcessedPage FROM sync_checkpoint WHERE syncType = :syncType")
    suspend fun getLastPage(syncType: String): Int?

    @Query("SELECT EXISTS(SELECT 1 FROM sync_checkpoint WHERE syncType = :syncType AND isComplete = 0)")
    suspend fun isInProgress(syncType: String): Boolean

    /**
     * Clear checkpoints matching a prefix pattern
     */
    @Query("DELETE FROM sync_checkpoint WHERE syncType LIKE :prefix || '%'")
    suspend fun deleteByPrefix(prefix: String)
}
