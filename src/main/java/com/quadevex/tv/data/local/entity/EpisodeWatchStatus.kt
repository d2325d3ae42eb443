package com.quadevex.tv.data.local.entity

import androidx.room.Entity

/**
 * Keyed by show, season and episode, so each episode has one row; the Trakt and episode TMDB ids
 * stay optional.
 */
@Entity(primaryKeys = ["showTmdbId", "season", "episode"])
data class EpisodeWatchStatus(
    val showTmdbId: Int,
    val season: Int,
    val episode: Int,
    val traktId: Int? = null,
    val episodeTmdbId: Int? = null,
    val watched: Boolean = false,
    val plays: Int = 0,
    val watchedAt: Long? = null,
    val title: String? = null,
    val runtime: Int? = null,
    val updatedAt: Long = System.currentTimeMillis(),
)
