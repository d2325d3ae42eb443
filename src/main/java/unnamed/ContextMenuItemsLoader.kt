/*
 * Assembles a content item's context menu: a default entry always comes first, and status entries
 * follow it only when includeStatus is set. The item's type and its resume fields pick one of four
 * branches for the watched entry. The resume-episode and resume-movie branches judge it from
 * watchProgress, and the other two ask actionHandler.traktStatusProvider. A status lookup after
 * the branches then supplies the collection and watchlist entries.
 */
package unnamed

import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the context menu entries for a content item.
 * With [includeStatus], watched, collection and watchlist entries from Trakt are added.
 */
internal class ContextMenuItemsLoader(
    val includeStatus: Boolean,
    val item: ContentItem,
    val actionHandler: ContextMenuActionHandler
) : suspend (CoroutineScope) -> List<ContextMenuEntry> {

    override suspend fun invoke(scope: CoroutineScope): List<ContextMenuEntry> {
        val items = mutableListOf<ContextMenuEntry>()
        
        items.add(ContextMenuEntry.Default)
        
        // With includeStatus off, the menu is just the default entry.
        if (!includeStatus) {
            return items
        }
        
        // TV show with a resume episode
        val isTvShow = item.itemType == ContentItem.ItemType.TV_SHOW
        // Season and episode must both be set; a show missing either falls to the playback-id
        // branch or to the final Trakt branch.
        val hasResumeEpisode = isTvShow && 
            item.continueWatchingSeason != null && 
            item.continueWatchingEpisode != null
        
        if (hasResumeEpisode) {
            // Progress of 0.9 or more counts as watched, and missing progress counts as 0.0, so
            // null gives EpisodeUnwatched and 0.92 gives EpisodeWatched.
            val isResumeEpisodeWatched = (item.watchProgress ?: 0.0) >= 0.9
            if (isResumeEpisodeWatched) {
                items.add(ContextMenuEntry.EpisodeWatched)
            } else {
                items.add(ContextMenuEntry.EpisodeUnwatched)
            }
            items.add(ContextMenuEntry.ContinueWatchingShow)
        } else if (item.itemType == ContentItem.ItemType.TV_SHOW && item.continueWatchingPlaybackId != null) {
            // TV show without season/episode: watched status from Trakt
            val status = actionHandler.traktStatusProvider.getItemStatus(item.tmdbId, item.itemType)
            // This show has a playback id but no resume episode, so its watched flag comes from
            // the provider, not from watchProgress.
            if (status.isWatched) {
                items.add(ContextMenuEntry.Watched)
            } else {
                items.add(ContextMenuEntry.Unwatched)
            }
            items.add(ContextMenuEntry.ContinueWatchingShow)
        } else if (item.itemType == ContentItem.ItemType.MOVIE && item.continueWatchingPlaybackId != null) {
            // Continue watching movie: check watched status
            val isResumeMovieWatched = (item.watchProgress ?: 0.0) >= 0.9
            // Same 0.9 threshold as the episode case, e.g. 0.85 gives Unwatched.
            if (isResumeMovieWatched) {
                items.add(ContextMenuEntry.Watched)
            } else {
                items.add(ContextMenuEntry.Unwatched)
            }
            items.add(ContextMenuEntry.ContinueWatchingMovie)
        } else {
            // Get item status from Trakt
            val status = actionHandler.traktStatusProvider.getItemStatus(item.tmdbId, item.itemType)
            
            // Watched status
            if (status.isWatched) {
                items.add(ContextMenuEntry.Watched)
            } else {
                items.add(ContextMenuEntry.Unwatched)
            }
        }

        // Collection status (always shown)
        val status = actionHandler.traktStatusProvider.getItemStatus(item.tmdbId, item.itemType)
        // Collection and watchlist both read this one status, which is fetched for every item once
        // includeStatus is set.
        if (status.isInCollection) {
            items.add(ContextMenuEntry.InCollection)
        } else {
            items.add(ContextMenuEntry.NotInCollection)
        }

        // Watchlist status (always shown)
        if (status.isInWatchlist) {
            items.add(ContextMenuEntry.InWatchlist)
        } else {
            items.add(ContextMenuEntry.NotInWatchlist)
        }
        
        // The order is default, watched entry, optional continue-watching entry, collection,
        // watchlist, so the list holds five or six entries in all.
        return items
    }
}
