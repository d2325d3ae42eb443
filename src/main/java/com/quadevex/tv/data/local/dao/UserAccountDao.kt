/*
 * Room access to the user_account row. The row is replaced whole on upsert, read once or as a
 * Flow, and has its last login, subscription and trial fields updated in place by googleId.
 */
package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadevex.tv.data.local.entity.UserAccountEntity
import kotlinx.coroutines.flow.Flow

/**
 * user_account holds at most the one signed-in user.
 */
@Dao
interface UserAccountDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(account: UserAccountEntity)

    @Query("SELECT * FROM user_account LIMIT 1")
    suspend fun getAccount(): UserAccountEntity?

    @Query("SELECT COUNT(*) > 0 FROM user_account")
    suspend fun hasAccount(): Boolean

    @Query("SELECT * FROM user_account LIMIT 1")
    fun observeAccount(): Flow<UserAccountEntity?>

    /**
     * Matches by googleId, so nothing changes if the stored row has another id or no row exists.
     */
    @Query("UPDATE user_account SET lastLoginAt = :timestamp WHERE googleId = :googleId")
    suspend fun updateLastLogin(googleId: String, timestamp: Long)

    @Query(
        """
        UPDATE user_account
        SET subscriptionTier = :tier,
            subscriptionExpiresAt = :expiresAt
        WHERE googleId = :googleId
        """
    )
    /**
     * A null expiresAt is stored as NULL in subscriptionExpiresAt.
     */
    suspend fun updateSubscription(googleId: String, tier: String, expiresAt: Long?)

    @Query(
        """
        UPDATE user_account
        SET trialStartedAt = :startedAt,
            trialExpiresAt = :expiresAt
        WHERE googleId = :googleId
        """
    )
    /**
     * Both trial fields are overwritten together, even if a trial was already recorded.
     */
    suspend fun updateTrial(googleId: String, startedAt: Long, expiresAt: Long)

    /**
     * Clears every row, not only one googleId.
     */
    @Query("DELETE FROM user_account")
    suspend fun deleteAccount()
}
