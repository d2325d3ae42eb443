/*
 * Stores Premiumize account rows, found by providerId. upsert writes a whole row,
 * updateAccountInfo refreshes the profile and usage columns of a stored row, and getAccount and
 * deleteAccount read or remove it.
 */
package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadevex.tv.data.local.entity.PremiumizeAccount

@Dao
interface PremiumizeAccountDao {
    /**
     * REPLACE overwrites every column, including the apiKey, accessToken and createdAt that
     * updateAccountInfo keeps.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(account: PremiumizeAccount)

    /**
     * Leaves apiKey, accessToken and createdAt as stored; changes nothing when no row matches.
     */
    @Query(
        """
        UPDATE premiumize_accounts
        SET username = :username,
            email = :email,
            customerId = :customerId,
            accountStatus = :accountStatus,
            expiresAt = :expiresAt,
            pointsUsed = :pointsUsed,
            pointsAvailable = :pointsAvailable,
            spaceLimitBytes = :spaceLimitBytes,
            spaceUsedBytes = :spaceUsedBytes,
            fairUsageLimitBytes = :fairUsageLimitBytes,
            fairUsageUsedBytes = :fairUsageUsedBytes,
            lastVerifiedAt = :lastVerifiedAt
        WHERE providerId = :providerId
        """
    )
    /**
     * Each null argument writes SQL NULL, so an unknown field clears the stored value rather than
     * keeping it.
     */
    suspend fun updateAccountInfo(
        username: String?,
        email: String?,
        customerId: String?,
        accountStatus: String?,
        expiresAt: Long?,
        pointsUsed: Double?,
        pointsAvailable: Double?,
        spaceLimitBytes: Long?,
        spaceUsedBytes: Long?,
        fairUsageLimitBytes: Long?,
        fairUsageUsedBytes: Long?,
        lastVerifiedAt: Long,
        providerId: String,
    )

    /**
     * Deleting an absent providerId changes nothing.
     */
    @Query("DELETE FROM premiumize_accounts WHERE providerId = :providerId")
    suspend fun deleteAccount(providerId: String)

    /**
     * LIMIT 1 yields at most one row, and null when none matches.
     */
    @Query("SELECT * FROM premiumize_accounts WHERE providerId = :providerId LIMIT 1")
    suspend fun getAccount(providerId: String): PremiumizeAccount?
}
