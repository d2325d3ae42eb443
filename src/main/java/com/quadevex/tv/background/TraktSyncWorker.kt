package com.quadevex.tv.background

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.quadevex.tv.data.repository.TraktAccountRepository
import com.quadevex.tv.data.repository.TraktSyncRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit

/**
 * Syncs the signed-in Trakt account into the local tables: a full sync (input sync_type "full",
 * the default) or only what changed ("incremental"). While running it reports "progress"
 * (Float, 0-1) and "status" (String) in its progress data. Signed out, it does nothing.
 */
class TraktSyncWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface TraktWorkerEntryPoint {
        fun traktAccountRepository(): TraktAccountRepository
        fun traktSyncRepository(): TraktSyncRepository
    }

    override suspend fun doWork(): Result {
        val entryPoint = EntryPointAccessors.fromApplication(applicationContext, TraktWorkerEntryPoint::class.java)
        val account = entryPoint.traktAccountRepository().getAccount()
            ?: return Result.success(workDataOf(KEY_STATUS to "Not signed in to Trakt"))
        if (account.lastSyncAt == null) {
            // A first sync after a sign-in must get full answers, not 304s for the ETags of an
            // earlier account.
            applicationContext.getSharedPreferences(ETAG_PREFS, Context.MODE_PRIVATE).edit().clear().commit()
        }
        val syncRepository = entryPoint.traktSyncRepository()
        val onProgress: suspend (Float, String) -> Unit = { progress, status ->
            setProgress(workDataOf(KEY_PROGRESS to progress, KEY_STATUS to status))
        }
        val synced = if (inputData.getString(KEY_SYNC_TYPE) == SYNC_INCREMENTAL) {
            syncRepository.syncIncremental(onProgress)
        } else {
            syncRepository.syncAll(onProgress)
        }
        return if (synced) {
            Result.success(workDataOf(KEY_PROGRESS to 1f, KEY_STATUS to "Sync complete"))
        } else {
            Result.failure(workDataOf(KEY_STATUS to "Sync failed"))
        }
    }

    companion object {
        /** One-time full sync: start-up, sign-in, "Sync now". */
        const val WORK_INITIAL_SYNC = "trakt_initial_sync"
        /** Daily full sync. */
        const val WORK_PERIODIC_SYNC = "trakt_periodic_sync"
        /** Incremental sync every few hours. */
        const val WORK_INCREMENTAL_SYNC = "trakt_sync_worker"

        const val KEY_PROGRESS = "progress"
        const val KEY_STATUS = "status"
        const val KEY_SYNC_TYPE = "sync_type"
        const val SYNC_FULL = "full"
        const val SYNC_INCREMENTAL = "incremental"

        private const val ETAG_PREFS = "trakt_etags"
        private const val INCREMENTAL_HOURS = 6L

        private val connected get() = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        /** A full sync now; one already queued or running is kept. */
        fun start(context: Context) {
            val request = OneTimeWorkRequestBuilder<TraktSyncWorker>()
                .setConstraints(connected)
                .setInputData(workDataOf(KEY_SYNC_TYPE to SYNC_FULL))
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(WORK_INITIAL_SYNC, ExistingWorkPolicy.KEEP, request)
        }

        /** After a sign-in: the daily sync counted again from now, and the incremental one. */
        fun schedule(context: Context) {
            enqueueDaily(context, ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE)
            scheduleIncrementalSync(context)
        }

        /** The daily full sync; one already scheduled is kept. */
        fun scheduleDailySync(context: Context) = enqueueDaily(context, ExistingPeriodicWorkPolicy.KEEP)

        /** The incremental sync every [INCREMENTAL_HOURS] hours; one already scheduled is kept. */
        fun scheduleIncrementalSync(context: Context) {
            val request = PeriodicWorkRequestBuilder<TraktSyncWorker>(INCREMENTAL_HOURS, TimeUnit.HOURS)
                .setConstraints(connected)
                .setInputData(workDataOf(KEY_SYNC_TYPE to SYNC_INCREMENTAL))
                .build()
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(WORK_INCREMENTAL_SYNC, ExistingPeriodicWorkPolicy.KEEP, request)
        }

        /** Stops the one-time and incremental syncs; callers cancel the daily one by its name. */
        fun cancel(context: Context) {
            val workManager = WorkManager.getInstance(context)
            workManager.cancelUniqueWork(WORK_INITIAL_SYNC)
            workManager.cancelUniqueWork(WORK_INCREMENTAL_SYNC)
        }

        private fun enqueueDaily(context: Context, policy: ExistingPeriodicWorkPolicy) {
            val request = PeriodicWorkRequestBuilder<TraktSyncWorker>(24, TimeUnit.HOURS)
                .setConstraints(connected)
                .setInputData(workDataOf(KEY_SYNC_TYPE to SYNC_FULL))
                .build()
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_PERIODIC_SYNC, policy, request)
        }
    }
}
