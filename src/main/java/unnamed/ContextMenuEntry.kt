/*
 * Each entry is named for the state a title is in and carries the opposite action, so Watched
 * offers MarkUnwatched and NotInCollection offers AddToCollection. ContinueWatchingShow and
 * ContinueWatchingMovie share a label but differ: the show entry runs RemoveShow, which first asks
 * about the whole show's watched state.
 */
package unnamed

/** One line of the context menu: the state it reflects, its label and the action it runs. */
enum class ContextMenuEntry(val label: String, val action: ContextMenuAction) {
    Default("Open", ContextMenuAction.Open),
    Watched("Mark as unwatched", ContextMenuAction.MarkUnwatched),
    Unwatched("Mark as watched", ContextMenuAction.MarkWatched),
    EpisodeWatched("Mark episode as unwatched", ContextMenuAction.MarkEpisodeUnwatched),
    EpisodeUnwatched("Mark episode as watched", ContextMenuAction.MarkEpisodeWatched),
    ContinueWatchingShow("Remove from Continue Watching", ContextMenuAction.RemoveShow),
    ContinueWatchingMovie("Remove from Continue Watching", ContextMenuAction.RemoveFromContinueWatching),
    InCollection("Remove from collection", ContextMenuAction.RemoveFromCollection),
    NotInCollection("Add to collection", ContextMenuAction.AddToCollection),
    InWatchlist("Remove from watchlist", ContextMenuAction.RemoveFromWatchlist),
    NotInWatchlist("Add to watchlist", ContextMenuAction.AddToWatchlist),
}
