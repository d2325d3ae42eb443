/*
 * Blocks on get() for the trakt_initial_sync unique work's WorkInfo list, so runSyncFlow calls it
 * on Dispatchers.IO.
 */
package com.quadevex.tv.ui.splash

import androidx.work.WorkInfo
import androidx.work.WorkManager

internal suspend fun SyncSplashActivity.fetchWorkInfo(): List<WorkInfo> {
    val workManager = WorkManager.getInstance(this)
    return workManager.getWorkInfosForUniqueWork("trakt_initial_sync").get()
}
