/*
 * Room access for one stored account row in realdebrid_accounts, keyed by providerId, which
 * defaults to "realdebrid" in each method that takes it. A caller first upserts the whole row.
 * After that, updateTokens rewrites the token fields and also sets isAuthValid back to 1, while
 * markAuthInvalid and markAuthValid change only that flag.
 */
package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadevex.tv.data.local.entity.RealDebridAccount

@Dao
interface RealDebridAccountDao {
    /**
     * REPLACE overwrites a conflicting row in full, so the account passed in must carry every
     * field that should be kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(account: RealDebridAccount)

    @Query("SELECT * FROM realdebrid_accounts WHERE providerId = :providerId LIMIT 1")
    suspend fun getAccount(providerId: String = "realdebrid"): RealDebridAccount?

    @Query("UPDATE realdebrid_accounts SET accessToken = :accessToken, refreshToken = :refreshToken, tokenExpiresAt = :tokenExpiresAt, isAuthValid = 1 WHERE providerId = :providerId")
    suspend fun updateTokens(accessToken: String, refreshToken: String?, tokenExpiresAt: Long?, providerId: String = "realdebrid")

    @Query("UPDATE realdebrid_accounts SET isAuthValid = 0 WHERE providerId = :providerId")
    suspend fun markAuthInvalid(providerId: String = "realdebrid")

    @Query("UPDATE realdebrid_accounts SET isAuthValid = 1 WHERE providerId = :providerId")
    suspend fun markAuthValid(providerId: String = "realdebrid")

    @Query("DELETE FROM realdebrid_accounts WHERE providerId = :providerId")
    suspend fun deleteAccount(providerId: String = "realdebrid")
}
