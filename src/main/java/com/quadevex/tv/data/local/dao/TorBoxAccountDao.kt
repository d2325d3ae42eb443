/*
 * Holds a stored account row in torbox_accounts, keyed by providerId, which defaults to "torbox".
 * upsert replaces the row whole, getAccount returns it or null, and deleteAccount removes it.
 */
package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadevex.tv.data.local.entity.TorBoxAccount

@Dao
interface TorBoxAccountDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(account: TorBoxAccount)

    @Query("SELECT * FROM torbox_accounts WHERE providerId = :providerId LIMIT 1")
    suspend fun getAccount(providerId: String = "torbox"): TorBoxAccount?

    @Query("DELETE FROM torbox_accounts WHERE providerId = :providerId")
    suspend fun deleteAccount(providerId: String = "torbox")
}
