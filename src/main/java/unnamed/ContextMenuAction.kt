package unnamed

/** What a context-menu choice does to a title. */
sealed class ContextMenuAction {
    object Play : ContextMenuAction()
    object Open : ContextMenuAction()
    object MarkWatched : ContextMenuAction()
    object MarkUnwatched : ContextMenuAction()
    object MarkEpisodeWatched : ContextMenuAction()
    object MarkEpisodeUnwatched : ContextMenuAction()
    object MarkAllWatched : ContextMenuAction()
    object MarkAllUnwatched : ContextMenuAction()
    object MarkAllEpisodesWatched : ContextMenuAction()
    object MarkAllEpisodesUnwatched : ContextMenuAction()
    object AddToCollection : ContextMenuAction()
    object RemoveFromCollection : ContextMenuAction()
    object AddToWatchlist : ContextMenuAction()
    object RemoveFromWatchlist : ContextMenuAction()
    object RemoveFromContinueWatching : ContextMenuAction()
    /** Asks whether to mark the whole show watched or unwatched, then drops it from Continue Watching. */
    object RemoveShow : ContextMenuAction()
}
