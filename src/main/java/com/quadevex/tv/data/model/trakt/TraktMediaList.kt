package com.quadevex.tv.data.model.trakt

/** The signed-in user's own Trakt lists that a row can show. */
enum class TraktMediaList(val id: String, val title: String) {
    WATCHLIST_MOVIES("watchlist_movies", "Movie Watchlist"),
    WATCHLIST_SHOWS("watchlist_shows", "TV Watchlist"),
    COLLECTION_MOVIES("collection_movies", "Movie Collection"),
    COLLECTION_SHOWS("collection_shows", "TV Collection"),
    RECOMMENDED_MOVIES("recommended_movies", "Recommended Movies"),
    RECOMMENDED_SHOWS("recommended_shows", "Recommended Shows");

    companion object {
        /** The list with this id (or enum name), or null for anything else. */
        fun fromId(id: String?): TraktMediaList? =
            id?.let { value -> entries.firstOrNull { it.id.equals(value, true) || it.name.equals(value, true) } }
    }
}
