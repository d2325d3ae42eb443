/*
 * Background job that asks ContentRepository to refresh its catalogue and reports the outcome to
 * WorkManager. The repository comes from the singleton component through an entry point, and
 * failures are retried until the attempt limit runs out.
 */
package com.quadevex.tv.background

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quadevex.tv.data.repository.ContentRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CancellationException

/**
 * Refreshes the cached catalogue rows (trending and popular movies and shows) so screens open on
 * fresh data; retried with backoff when Trakt or TMDB cannot be reached.
 */
class CatalogRefreshWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    /**
     * WorkManager, not Hilt, constructs this worker, so the repository is fetched through this
     * singleton entry point.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CatalogWorkerEntryPoint {
        fun contentRepository(): ContentRepository
    }

    override suspend fun doWork(): Result {
        val contentRepository = EntryPointAccessors.fromApplication(applicationContext, CatalogWorkerEntryPoint::class.java)
            .contentRepository()
        return try {
            contentRepository.refreshCatalog()
            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Catalog refresh failed (attempt ${runAttemptCount + 1}): ${e.message}")
            // With MAX_ATTEMPTS 3, runAttemptCount 0 and 1 ask for a retry and 2 gives failure, so
            // at most three runs.
            if (runAttemptCount < MAX_ATTEMPTS - 1) Result.retry() else Result.failure()
        }
    }

    private companion object {
        const val TAG = "CatalogRefreshWorker"
        const val MAX_ATTEMPTS = 3
    }
}
