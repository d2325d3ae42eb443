/*
 * Room queries that read, replace and delete AllDebridAccount rows by providerId; every method
 * defaults to the same providerId.
 */
package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadevex.tv.data.local.entity.AllDebridAccount

@Dao
interface AllDebridAccountDao {

    /**
     * Returns null when no row matches; LIMIT 1 takes one row even if several share the
     * providerId.
     */
    @Query("SELECT * FROM alldebrid_accounts WHERE providerId = :providerId LIMIT 1")
    suspend fun getAccount(providerId: String = "alldebrid"): AllDebridAccount?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(account: AllDebridAccount)

    @Query("DELETE FROM alldebrid_accounts WHERE providerId = :providerId")
    suspend fun deleteAccount(providerId: String = "alldebrid")
}
