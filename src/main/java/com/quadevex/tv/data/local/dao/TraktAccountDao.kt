/*
 * Room data access for stored provider accounts in the accounts table, each looked up, observed,
 * replaced or deleted by providerId, which defaults to "trakt" when the caller passes none.
 */
package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadevex.tv.data.local.entity.TraktAccount
import kotlinx.coroutines.flow.Flow

@Dao
interface TraktAccountDao {
    /**
     * Null until an account is saved under this provider id.
     */
    @Query("SELECT * FROM accounts WHERE providerId = :providerId LIMIT 1")
    suspend fun getAccount(providerId: String = "trakt"): TraktAccount?

    /**
     * Emits again whenever the accounts table changes.
     */
    @Query("SELECT * FROM accounts WHERE providerId = :providerId LIMIT 1")
    fun observeAccount(providerId: String = "trakt"): Flow<TraktAccount?>

    /**
     * On a key conflict the old row is replaced whole, so fields left null in the new account are
     * stored as null rather than kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(account: TraktAccount)

    /**
     * Deleting a providerId with no row is a no-op.
     */
    @Query("DELETE FROM accounts WHERE providerId = :providerId")
    suspend fun deleteAccount(providerId: String = "trakt")
}
