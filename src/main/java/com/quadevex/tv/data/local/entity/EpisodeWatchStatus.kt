/*
 * Stores one Room row per episode of a show, recording whether it was watched, how many plays it
 * has and when. The three-column primary key allows at most one row per show, season and episode.
 */
package com.quadevex.tv.data.local.entity

import androidx.room.Entity
import androidx.room.Index

/**
 * The composite index on showTmdbId and watched serves lookups that filter one show's episodes by
 * watched state.
 */
@Entity(
    tableName = "episode_watch_status",
    primaryKeys = ["showTmdbId", "season", "episode"],
    indices = [
        Index(value = ["showTmdbId"]),
        Index(value = ["traktId"]),
        Index(value = ["watchedAt"]),
        Index(value = ["showTmdbId", "watched"]),
        Index(value = ["updatedAt"]),
    ]
)
/**
 * updatedAt takes its default from the clock when the object is built, not when Room writes it.
 */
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
