package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface CachedContentDao {
    @Query("DELETE FROM cached_content")
    suspend fun deleteAllContent()
}
