/*
 * Turns the outcome of a finished context menu action into user feedback. On success it shows a
 * toast chosen by action type and, for whole-item watch changes, passes the new watched state to
 * the helper's onWatchStatusChanged callback. On failure it shows one generic toast and skips the
 * callback.
 */
package com.quadevex.tv.ui.contextmenu

import android.widget.Toast
import unnamed.ContextMenuAction

/**
 * Lambda callback that handles UI feedback (toast message + onWatchStatusChanged callback)
 * after a context menu action completes.
 */
internal class ActionFeedbackLambda(
    private val succeeded: Boolean,
    private val state: ContextMenuRequest,
    private val action: ContextMenuAction
) {
    /** Shows a toast and, for watch-status actions, invokes the watch-status change callback. */
    fun invokeFeedback() {
        val helper = state.helper
        val callback = helper.onWatchStatusChanged
        val item = state.item

        if (succeeded) {
            // Only MarkWatched sets this flag, so MarkAllEpisodesWatched has to be checked
            // separately below.
            val isWatched = action is ContextMenuAction.MarkWatched
            // Any action missing from this list, such as MarkAllWatched, gets the "Done" toast.
            val message = when (action) {
                is ContextMenuAction.MarkWatched -> "Marked as watched"
                is ContextMenuAction.MarkUnwatched -> "Marked as unwatched"
                is ContextMenuAction.MarkEpisodeWatched -> "Episode marked as watched"
                is ContextMenuAction.MarkEpisodeUnwatched -> "Episode marked as unwatched"
                is ContextMenuAction.AddToCollection -> "Added to collection"
                is ContextMenuAction.RemoveFromCollection -> "Removed from collection"
                is ContextMenuAction.AddToWatchlist -> "Added to watchlist"
                is ContextMenuAction.RemoveFromWatchlist -> "Removed from watchlist"
                is ContextMenuAction.RemoveFromContinueWatching -> "Removed from Continue Watching"
                is ContextMenuAction.MarkAllEpisodesWatched -> "All episodes marked as watched"
                is ContextMenuAction.MarkAllEpisodesUnwatched -> "All episodes marked as unwatched"
                else -> "Done"
            }
            Toast.makeText(helper.context, message, Toast.LENGTH_SHORT).show()
            // Only these four actions reach the callback: true for MarkWatched and
            // MarkAllEpisodesWatched, false for MarkUnwatched and MarkAllEpisodesUnwatched. The
            // safe call skips it when no callback is set.
            if (isWatched || action is ContextMenuAction.MarkAllEpisodesWatched) {
                callback?.invoke(item.tmdbId, item.itemType, true)
            } else if (action is ContextMenuAction.MarkUnwatched ||
                action is ContextMenuAction.MarkAllEpisodesUnwatched
            ) {
                callback?.invoke(item.tmdbId, item.itemType, false)
            }
        } else {
            // On failure the callback is never called, so listeners keep their earlier watch
            // state.
            Toast.makeText(
                helper.context,
                "Action failed. Please try again.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
