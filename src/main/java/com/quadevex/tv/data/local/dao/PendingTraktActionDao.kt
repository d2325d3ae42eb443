package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.quadevex.tv.data.local.entity.PendingTraktAction

@Dao
interface PendingTraktActionDao {
    /**
     * An id of 0 lets the database assign one; the assigned id is returned.
     */
    @Insert
    suspend fun insert(action: PendingTraktAction): Long

    /**
     * Oldest first, leaving out actions that have failed maxRetries times.
     */
    @Query("SELECT * FROM pending_trakt_actions WHERE retryCount < :maxRetries ORDER BY createdAt ASC, id ASC")
    suspend fun getPending(maxRetries: Int): List<PendingTraktAction>

    @Query("SELECT COUNT(*) FROM pending_trakt_actions WHERE retryCount < :maxRetries")
    suspend fun countPending(maxRetries: Int): Int

    @Query("DELETE FROM pending_trakt_actions WHERE id = :id")
    suspend fun delete(id: Long)

    @Query("UPDATE pending_trakt_actions SET retryCount = retryCount + 1, lastError = :error, lastAttemptAt = :attemptedAt WHERE id = :id")
    suspend fun markFailed(id: Long, error: String?, attemptedAt: Long)

    @Query("DELETE FROM pending_trakt_actions WHERE retryCount >= :maxRetries")
    suspend fun deleteFailed(maxRetries: Int)
}
