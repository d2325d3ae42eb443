package unnamed

/** A row adapter whose cards show a watched badge that can be rebound for one title. */
interface WatchedAdapter {
    fun updateWatched(tmdbId: Int)
}
