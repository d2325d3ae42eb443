package com.quadevex.tv.data.repository

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.quadevex.tv.background.TraktOfflineQueueWorker
import com.quadevex.tv.data.local.dao.PendingTraktActionDao
import com.quadevex.tv.data.local.entity.PendingTraktAction
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Trakt changes that could not be sent (offline, Trakt down), kept in pending_trakt_actions and
 * replayed by TraktOfflineQueueWorker once a network is there. An action that fails
 * [MAX_RETRIES] times is dropped.
 */
@Singleton
class TraktOfflineQueueRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val pendingActionDao: PendingTraktActionDao,
) {
    /**
     * Stores the action and enqueues the worker. contentType is the ContentItem.ItemType name
     * ("MOVIE" or "TV_SHOW"). Returns the action's id.
     */
    suspend fun queueAction(
        actionType: PendingTraktAction.ActionType,
        tmdbId: Int,
        contentType: String,
        season: Int? = null,
        episode: Int? = null,
        rating: Int? = null,
    ): Long {
        val id = pendingActionDao.insert(
            PendingTraktAction(
                id = 0,
                actionType = actionType,
                tmdbId = tmdbId,
                contentType = contentType,
                season = season,
                episode = episode,
                rating = rating,
                retryCount = 0,
                lastError = null,
                createdAt = System.currentTimeMillis(),
                lastAttemptAt = null,
            )
        )
        enqueueWorker()
        return id
    }

    /** Runs the worker when connected; a run already queued or running gets this one after it. */
    fun enqueueWorker() {
        val request = OneTimeWorkRequestBuilder<TraktOfflineQueueWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }

    suspend fun hasPendingActions(): Boolean = pendingActionDao.countPending(MAX_RETRIES) > 0

    /** Oldest first. */
    suspend fun getPendingActions(): List<PendingTraktAction> = pendingActionDao.getPending(MAX_RETRIES)

    suspend fun markCompleted(id: Long) = pendingActionDao.delete(id)

    suspend fun markFailed(id: Long, error: String?) = pendingActionDao.markFailed(id, error, System.currentTimeMillis())

    /** Drops the actions that have failed [MAX_RETRIES] times. */
    suspend fun cleanupFailedActions() = pendingActionDao.deleteFailed(MAX_RETRIES)

    companion object {
        const val WORK_NAME = "trakt_offline_queue"
        const val MAX_RETRIES = 5
    }
}
