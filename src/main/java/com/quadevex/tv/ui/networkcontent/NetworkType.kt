package com.quadevex.tv.ui.networkcontent

/** What a network's Trakt list holds: movies, shows, or both (a movie list and a show list). */
enum class NetworkType {
    MOVIE,
    SHOW,
    MIXED,
}
