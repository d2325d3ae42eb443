/*
 * Replays Trakt actions that were queued while offline, using WorkManager as the scheduler. doWork
 * pulls both repositories from the Hilt singleton graph, reads the queued actions and hands each
 * one to executeAction. executeAction maps its action type to one sync repository call and reports
 * success as a Boolean. Each action is then marked completed or failed, with a half-second pause
 * between calls. Failed entries are cleaned up after the loop, and the result asks WorkManager to
 * retry if anything failed.
 */
package com.quadevex.tv.background

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.quadevex.tv.data.local.entity.PendingTraktAction
import com.quadevex.tv.data.repository.TraktOfflineQueueRepository
import com.quadevex.tv.data.repository.TraktSyncRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.delay

/**
 * Worker that processes pending Trakt actions.
 */
class TraktOfflineQueueWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * The worker takes only Context and WorkerParameters in its constructor, so its repositories
     * are fetched through this entry point from the application's singleton component when the
     * work runs.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WorkerEntryPoint {
        fun traktOfflineQueueRepository(): TraktOfflineQueueRepository
        fun traktSyncRepository(): TraktSyncRepository
    }

    override suspend fun doWork(): Result {
        val appContext = applicationContext

        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            WorkerEntryPoint::class.java
        )

        val offlineQueueRepo = entryPoint.traktOfflineQueueRepository()
        val syncRepo = entryPoint.traktSyncRepository()

        // Check if there are any pending actions
        if (!offlineQueueRepo.hasPendingActions()) {
            // With an empty queue the run ends at once, so cleanupFailedActions is not called.
            return Result.success()
        }

        val pendingActions = offlineQueueRepo.getPendingActions()
        // A single failed action makes the whole run return retry, even when the other actions
        // completed and were already marked.
        var hasFailures = false

        for (action in pendingActions) {
            try {
                // Both failure paths go through markFailed: a false result records a fixed reason,
                // and a thrown exception records its message, which may be null.
                val success = executeAction(action, syncRepo)
                if (success) {
                    offlineQueueRepo.markCompleted(action.id)
                } else {
                    hasFailures = true
                    offlineQueueRepo.markFailed(action.id, "Action returned false")
                }
            } catch (e: Exception) {
                Log.e("TraktOfflineQueueWorker", "Error processing action ${action.id}: ${action.actionType}", e)
                hasFailures = true
                offlineQueueRepo.markFailed(action.id, e.message)
            }

            // Small delay between actions
            delay(500)
        }

        // Clean up failed actions
        offlineQueueRepo.cleanupFailedActions()

        // Retry lets WorkManager schedule this worker again under its backoff policy. Success here
        // means every action in this pass was completed.
        return if (hasFailures) Result.retry() else Result.success()
    }

    companion object {
        /**
         * Execute a pending action by calling the matching sync repository method
         */
        private suspend fun executeAction(
            action: PendingTraktAction,
            syncRepo: TraktSyncRepository
        ): Boolean {
            // Only the exact string "MOVIE" counts as a movie, and any other content type gives
            // false. The flag is read only by the collection, watchlist and rating cases.
            val isMovie = action.contentType == "MOVIE"

            // The when is used as an expression with no else branch, so every ActionType value
            // must have a case here for the code to compile.
            return when (action.actionType) {
                PendingTraktAction.ActionType.MARK_MOVIE_WATCHED ->
                    syncRepo.markMovieWatched(action.tmdbId)

                PendingTraktAction.ActionType.MARK_MOVIE_UNWATCHED ->
                    syncRepo.markMovieUnwatched(action.tmdbId)

                PendingTraktAction.ActionType.MARK_SHOW_WATCHED ->
                    syncRepo.markShowWatched(action.tmdbId)

                PendingTraktAction.ActionType.MARK_SHOW_UNWATCHED ->
                    syncRepo.markShowUnwatched(action.tmdbId)

                PendingTraktAction.ActionType.MARK_SEASON_WATCHED -> {
                    // If the season is missing, the method returns false without calling the
                    // repository, so the action is marked failed rather than sent with partial
                    // data.
                    val season = action.season ?: return false
                    syncRepo.markSeasonWatched(action.tmdbId, season)
                }

                PendingTraktAction.ActionType.MARK_EPISODE_WATCHED -> {
                    val season = action.season ?: return false
                    // Episode actions need both season and episode. For example, season 2 with a
                    // null episode returns false before any call.
                    val episode = action.episode ?: return false
                    syncRepo.markEpisodeWatched(action.tmdbId, season, episode)
                }

                PendingTraktAction.ActionType.MARK_EPISODE_UNWATCHED -> {
                    val season = action.season ?: return false
                    val episode = action.episode ?: return false
                    syncRepo.markEpisodeUnwatched(action.tmdbId, season, episode)
                }

                PendingTraktAction.ActionType.ADD_TO_COLLECTION ->
                    syncRepo.addToCollection(action.tmdbId, isMovie)

                PendingTraktAction.ActionType.REMOVE_FROM_COLLECTION ->
                    syncRepo.removeFromCollection(action.tmdbId, isMovie)

                PendingTraktAction.ActionType.ADD_TO_WATCHLIST ->
                    syncRepo.addToWatchlist(action.tmdbId, isMovie)

                PendingTraktAction.ActionType.REMOVE_FROM_WATCHLIST ->
                    syncRepo.removeFromWatchlist(action.tmdbId, isMovie)

                PendingTraktAction.ActionType.ADD_RATING -> {
                    // A rating action with no rating value fails the same way as a missing season,
                    // without calling the repository.
                    val rating = action.rating ?: return false
                    syncRepo.addRating(action.tmdbId, isMovie, rating)
                }

                PendingTraktAction.ActionType.REMOVE_RATING ->
                    syncRepo.removeRating(action.tmdbId, isMovie)
            }
        }
    }
}
