/*
 * Room queries that read, replace and delete EasyDebridAccount rows by providerId; every method
 * defaults to the same providerId.
 */
package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadevex.tv.data.local.entity.EasyDebridAccount

@Dao
interface EasyDebridAccountDao {

    /**
     * Returns null when no row matches the providerId.
     */
    @Query("SELECT * FROM easydebrid_accounts WHERE providerId = :providerId")
    suspend fun getAccount(providerId: String = "easydebrid"): EasyDebridAccount?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(account: EasyDebridAccount)

    /**
     * Deleting a providerId with no row changes nothing.
     */
    @Query("DELETE FROM easydebrid_accounts WHERE providerId = :providerId")
    suspend fun deleteAccount(providerId: String = "easydebrid")
}
