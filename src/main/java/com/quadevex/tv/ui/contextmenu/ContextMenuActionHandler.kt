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
    /**
     * Declares no members, so any type can implement it without providing methods.
     */
    interface Callback

    /**
     * Carries out [action] on [item] locally and on Trakt; a change that Trakt did not take is
     * queued for TraktOfflineQueueWorker. False for an action that this handler does not run.
     */
    suspend fun handleAction(action: ContextMenuAction, item: ContentItem): Boolean {
        val id = item.tmdbId
        val isMovie = item.itemType == ContentItem.ItemType.MOVIE
        val ok = when (action) {
            ContextMenuAction.MarkWatched ->
                if (isMovie) traktSyncRepository.markMovieWatched(id) else traktSyncRepository.markShowWatched(id)
            ContextMenuAction.MarkUnwatched ->
                if (isMovie) traktSyncRepository.markMovieUnwatched(id) else traktSyncRepository.markShowUnwatched(id)
            ContextMenuAction.MarkEpisodeWatched, ContextMenuAction.MarkEpisodeUnwatched -> {
                val season = item.continueWatchingSeason ?: return false
                val episode = item.continueWatchingEpisode ?: return false
                if (action == ContextMenuAction.MarkEpisodeWatched) traktSyncRepository.markEpisodeWatched(id, season, episode)
                else traktSyncRepository.markEpisodeUnwatched(id, season, episode)
            }
            ContextMenuAction.MarkAllWatched, ContextMenuAction.MarkAllEpisodesWatched -> traktSyncRepository.markShowWatched(id)
            ContextMenuAction.MarkAllUnwatched, ContextMenuAction.MarkAllEpisodesUnwatched -> traktSyncRepository.markShowUnwatched(id)
            ContextMenuAction.AddToCollection -> traktSyncRepository.addToCollection(id, isMovie)
            ContextMenuAction.RemoveFromCollection -> traktSyncRepository.removeFromCollection(id, isMovie)
            ContextMenuAction.AddToWatchlist -> traktSyncRepository.addToWatchlist(id, isMovie)
            ContextMenuAction.RemoveFromWatchlist -> traktSyncRepository.removeFromWatchlist(id, isMovie)
            // A movie is in the row by its paused playback on Trakt; a show is hidden below.
            ContextMenuAction.RemoveFromContinueWatching ->
                item.continueWatchingPlaybackId?.takeIf { isMovie }?.let { traktSyncRepository.removePlayback(it) } ?: true
            else -> return false
        }
        if (!ok) {
            val type = queuedType(action, isMovie) ?: return false
            offlineQueueRepository.queueAction(type, id, item.itemType.name, item.continueWatchingSeason, item.continueWatchingEpisode)
        }
        when (action) {
            ContextMenuAction.MarkWatched, ContextMenuAction.MarkAllWatched, ContextMenuAction.MarkAllEpisodesWatched ->
                watchStatusRepository.setProgressSync(id, item.itemType, 1.0)
            ContextMenuAction.MarkUnwatched, ContextMenuAction.MarkAllUnwatched, ContextMenuAction.MarkAllEpisodesUnwatched,
            ContextMenuAction.RemoveFromContinueWatching -> watchStatusRepository.removeProgressSync(id, item.itemType)
            else -> {}
        }
        if (action == ContextMenuAction.MarkAllWatched || action == ContextMenuAction.MarkAllUnwatched ||
            (action == ContextMenuAction.RemoveFromContinueWatching && !isMovie)
        ) {
            continueWatchingRepository.hideShow(id)
        }
        continueWatchingRepository.invalidateCache()
        // Screens that show Continue Watching reload on this event.
        playbackStateManager.emitEvent()
        return true
    }

    private fun queuedType(action: ContextMenuAction, isMovie: Boolean): ActionType? = when (action) {
        ContextMenuAction.MarkWatched -> if (isMovie) ActionType.MARK_MOVIE_WATCHED else ActionType.MARK_SHOW_WATCHED
        ContextMenuAction.MarkUnwatched -> if (isMovie) ActionType.MARK_MOVIE_UNWATCHED else ActionType.MARK_SHOW_UNWATCHED
        ContextMenuAction.MarkEpisodeWatched -> ActionType.MARK_EPISODE_WATCHED
        ContextMenuAction.MarkEpisodeUnwatched -> ActionType.MARK_EPISODE_UNWATCHED
        ContextMenuAction.MarkAllWatched, ContextMenuAction.MarkAllEpisodesWatched -> ActionType.MARK_SHOW_WATCHED
        ContextMenuAction.MarkAllUnwatched, ContextMenuAction.MarkAllEpisodesUnwatched -> ActionType.MARK_SHOW_UNWATCHED
        ContextMenuAction.AddToCollection -> ActionType.ADD_TO_COLLECTION
        ContextMenuAction.RemoveFromCollection -> ActionType.REMOVE_FROM_COLLECTION
        ContextMenuAction.AddToWatchlist -> ActionType.ADD_TO_WATCHLIST
        ContextMenuAction.RemoveFromWatchlist -> ActionType.REMOVE_FROM_WATCHLIST
        else -> null
    }
}
