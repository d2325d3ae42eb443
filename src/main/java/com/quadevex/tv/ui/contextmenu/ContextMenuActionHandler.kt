/*
 * Applies a context menu action to Trakt through TraktSyncRepository, then mirrors it in local
 * state. handleAction first makes the Trakt call and pairs its Boolean result with the ActionType
 * that can replay it. If the call failed, it queues that replay, then updates local progress,
 * hides shows from Continue Watching where needed, invalidates that cache and emits a playback
 * event. Local changes happen even when Trakt failed, so the screen shows the change while the
 * queued replay is still pending.
 */
package com.quadevex.tv.ui.contextmenu

import com.quadevex.tv.data.event.PlaybackStateManager
import com.quadevex.tv.data.local.entity.PendingTraktAction.ActionType
import com.quadevex.tv.data.repository.ContinueWatchingRepository
import com.quadevex.tv.data.repository.TraktOfflineQueueRepository
import com.quadevex.tv.data.repository.TraktStatusProvider
import com.quadevex.tv.data.repository.TraktSyncRepository
import com.quadevex.tv.data.repository.WatchStatusRepository
import com.quadevex.tv.data.model.ContentItem
import javax.inject.Inject
import unnamed.ContextMenuAction
import javax.inject.Singleton

/**
 * Handles context menu actions by delegating to appropriate repositories and managers.
 */
@Singleton
class ContextMenuActionHandler @Inject constructor(
    private val traktSyncRepository: TraktSyncRepository,
    val traktStatusProvider: TraktStatusProvider,
    private val watchStatusRepository: WatchStatusRepository,
    private val playbackStateManager: PlaybackStateManager,
    private val continueWatchingRepository: ContinueWatchingRepository,
    private val offlineQueueRepository: TraktOfflineQueueRepository,
) {
    interface Callback

    /**
     * Carries out [action] on [item] locally and on Trakt; a change that Trakt did not take is
     * queued for TraktOfflineQueueWorker. False for an action that this handler does not run.
     */
    suspend fun handleAction(action: ContextMenuAction, item: ContentItem): Boolean {
        val id = item.tmdbId
        // Any item type other than MOVIE takes the show paths below.
        val isMovie = item.itemType == ContentItem.ItemType.MOVIE
        // Each Trakt change with the pending action that replays it when Trakt does not take it.
        val (ok, queued) = when (action) {
            ContextMenuAction.MarkWatched ->
                if (isMovie) traktSyncRepository.markMovieWatched(id) to ActionType.MARK_MOVIE_WATCHED
                else traktSyncRepository.markShowWatched(id) to ActionType.MARK_SHOW_WATCHED
            ContextMenuAction.MarkUnwatched ->
                if (isMovie) traktSyncRepository.markMovieUnwatched(id) to ActionType.MARK_MOVIE_UNWATCHED
                else traktSyncRepository.markShowUnwatched(id) to ActionType.MARK_SHOW_UNWATCHED
            // If either field is null, the method returns false before any Trakt call, queue entry
            // or local change.
            ContextMenuAction.MarkEpisodeWatched, ContextMenuAction.MarkEpisodeUnwatched -> {
                val season = item.continueWatchingSeason ?: return false
                val episode = item.continueWatchingEpisode ?: return false
                if (action == ContextMenuAction.MarkEpisodeWatched) traktSyncRepository.markEpisodeWatched(id, season, episode) to ActionType.MARK_EPISODE_WATCHED
                else traktSyncRepository.markEpisodeUnwatched(id, season, episode) to ActionType.MARK_EPISODE_UNWATCHED
            }
            // Both forms send one show-wide Trakt call. The local effects differ further down:
            // MarkAllWatched also hides the show, and MarkAllEpisodesWatched does not.
            ContextMenuAction.MarkAllWatched, ContextMenuAction.MarkAllEpisodesWatched -> traktSyncRepository.markShowWatched(id) to ActionType.MARK_SHOW_WATCHED
            ContextMenuAction.MarkAllUnwatched, ContextMenuAction.MarkAllEpisodesUnwatched -> traktSyncRepository.markShowUnwatched(id) to ActionType.MARK_SHOW_UNWATCHED
            // The collection and watchlist calls take isMovie, so one queued type covers both
            // movies and shows.
            ContextMenuAction.AddToCollection -> traktSyncRepository.addToCollection(id, isMovie) to ActionType.ADD_TO_COLLECTION
            ContextMenuAction.RemoveFromCollection -> traktSyncRepository.removeFromCollection(id, isMovie) to ActionType.REMOVE_FROM_COLLECTION
            ContextMenuAction.AddToWatchlist -> traktSyncRepository.addToWatchlist(id, isMovie) to ActionType.ADD_TO_WATCHLIST
            ContextMenuAction.RemoveFromWatchlist -> traktSyncRepository.removeFromWatchlist(id, isMovie) to ActionType.REMOVE_FROM_WATCHLIST
            // A movie is in the row by its paused playback on Trakt; a show is hidden below.
            ContextMenuAction.RemoveFromContinueWatching ->
                (item.continueWatchingPlaybackId?.takeIf { isMovie }?.let { traktSyncRepository.removePlayback(it) } ?: true) to null
            else -> return false
        }
        // A replay type is null only for RemoveFromContinueWatching. For example, if a movie's
        // removePlayback returns false, the method returns false here, and its progress and
        // Continue Watching entry stay untouched.
        if (!ok) {
            // The season and episode are passed for every action, so they are null or unused for
            // non-episode actions.
            offlineQueueRepository.queueAction(queued ?: return false, id, item.itemType.name, item.continueWatchingSeason, item.continueWatchingEpisode)
        }
        // These updates run whether Trakt took the change or it was queued. Episode, collection
        // and watchlist actions leave local progress as it is.
        when (action) {
            ContextMenuAction.MarkWatched, ContextMenuAction.MarkAllWatched, ContextMenuAction.MarkAllEpisodesWatched ->
                watchStatusRepository.setProgressSync(id, item.itemType, 1.0)
            ContextMenuAction.MarkUnwatched, ContextMenuAction.MarkAllUnwatched, ContextMenuAction.MarkAllEpisodesUnwatched,
            ContextMenuAction.RemoveFromContinueWatching -> watchStatusRepository.removeProgressSync(id, item.itemType)
            else -> {}
        }
        // For example, RemoveFromContinueWatching on a show hides it here, while on a movie it
        // relies on the playback removal above.
        if (action == ContextMenuAction.MarkAllWatched || action == ContextMenuAction.MarkAllUnwatched ||
            (action == ContextMenuAction.RemoveFromContinueWatching && !isMovie)
        ) {
            continueWatchingRepository.hideShow(id)
        }
        // The cache is dropped after every action that gets this far, so the next read of Continue
        // Watching reflects the changes above.
        continueWatchingRepository.invalidateCache()
        // Screens that show Continue Watching reload on this event.
        playbackStateManager.emitEvent()
        // True also covers a change that Trakt did not take but that was queued for replay.
        return true
    }
}
