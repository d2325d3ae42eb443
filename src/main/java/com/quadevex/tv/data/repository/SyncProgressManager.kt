package com.quadevex.tv.data.repository

import com.quadevex.tv.data.local.dao.SyncCheckpointDao
import com.quadevex.tv.data.local.entity.SyncCheckpoint
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Checkpoints of paged syncs, so an interrupted sync goes on from the page after the last one
 * saved instead of starting over.
 */
@Singleton
class SyncProgressManager @Inject constructor(
    private val syncCheckpointDao: SyncCheckpointDao,
) {
    /** The page to fetch first: 1 for a new sync, else the page after the last one saved. */
    suspend fun getResumePage(syncType: String): Int {
        val checkpoint = syncCheckpointDao.getCheckpoint(syncType) ?: return 1
        return if (checkpoint.isInProgress) checkpoint.currentPage + 1 else 1
    }

    /** Opens a checkpoint, keeping one that is still in progress. */
    suspend fun startSync(syncType: String, totalItems: Int? = null) {
        if (syncCheckpointDao.isInProgress(syncType)) return
        syncCheckpointDao.upsert(SyncCheckpoint(syncType = syncType, isInProgress = true, totalItems = totalItems))
    }

    suspend fun savePage(syncType: String, page: Int, itemsSynced: Int) {
        syncCheckpointDao.updateProgress(syncType, page, itemsSynced)
    }

    suspend fun completeSync(syncType: String) {
        syncCheckpointDao.markComplete(syncType)
    }

    suspend fun clearAll() {
        syncCheckpointDao.deleteAll()
    }
}
