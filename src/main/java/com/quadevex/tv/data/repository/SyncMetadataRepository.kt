package com.quadevex.tv.data.repository

import com.quadevex.tv.data.local.dao.SyncMetadataDao
import com.quadevex.tv.data.local.entity.SyncMetadataEntity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * When each kind of data (by key) was last synced, with the Trakt activity time it was synced
 * against.
 */
@Singleton
class SyncMetadataRepository @Inject constructor(
    private val syncMetadataDao: SyncMetadataDao,
) {
    suspend fun getLastSyncTime(key: String): Long? = syncMetadataDao.getLastSyncTime(key)

    suspend fun getActivityTimestamp(key: String): String? = syncMetadataDao.get(key)?.traktActivityTimestamp

    /** True when [key] was never synced or not within [maxAgeMs]. */
    suspend fun needsSync(key: String, maxAgeMs: Long): Boolean {
        val last = getLastSyncTime(key) ?: return true
        return System.currentTimeMillis() - last >= maxAgeMs
    }

    suspend fun markSynced(key: String, activityTimestamp: String? = null, at: Long = System.currentTimeMillis()) {
        syncMetadataDao.upsert(SyncMetadataEntity(key, at, activityTimestamp))
    }

    suspend fun clear(key: String) = syncMetadataDao.delete(key)

    suspend fun clearAll() = syncMetadataDao.clearAll()
}
