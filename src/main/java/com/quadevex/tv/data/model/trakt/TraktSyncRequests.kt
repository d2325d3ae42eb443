/*
 * Gson models for Trakt's sync, scrobble and watched endpoints, mapped to JSON keys by
 * @SerializedName. Write bodies nest down from TraktSyncRequest: a show holds seasons, and a
 * season holds episodes picked by number. watchedAt can be set at each of those levels, and rating
 * on movies and shows. Writes come back as TraktSyncResponse, whose added, deleted and existing
 * groups each carry a TraktSyncCounts. Watched reads follow the same nesting through
 * TraktWatchedItem, TraktWatchedSeason and TraktWatchedEpisode.
 */
package com.quadevex.tv.data.model.trakt

import com.google.gson.annotations.SerializedName

/**
 * Only ids is required. With Gson's default settings a null watchedAt or rating is left out of the
 * JSON, so the one class fits bodies with or without them.
 */
data class TraktSyncMovie(
    @SerializedName("ids") val ids: TraktIds,
    @SerializedName("watched_at") val watchedAt: String? = null,
    @SerializedName("rating") val rating: Int? = null,
)

/**
 * Carries no ids: it names an episode only by its number inside the enclosing TraktSyncSeason.
 */
data class TraktSyncEpisode(
    @SerializedName("number") val number: Int,
    @SerializedName("watched_at") val watchedAt: String? = null,
)

data class TraktSyncSeason(
    @SerializedName("number") val number: Int,
    @SerializedName("episodes") val episodes: List<TraktSyncEpisode>? = null,
    @SerializedName("watched_at") val watchedAt: String? = null,
)

data class TraktSyncShow(
    @SerializedName("ids") val ids: TraktIds,
    @SerializedName("seasons") val seasons: List<TraktSyncSeason>? = null,
    @SerializedName("watched_at") val watchedAt: String? = null,
    @SerializedName("rating") val rating: Int? = null,
)

/** Body of the sync/history, sync/collection, sync/watchlist and sync/ratings calls. */
data class TraktSyncRequest(
    @SerializedName("movies") val movies: List<TraktSyncMovie>? = null,
    @SerializedName("shows") val shows: List<TraktSyncShow>? = null,
)

/**
 * Every count defaults to null, so a key missing from the answer reads as null, not 0.
 */
data class TraktSyncCounts(
    @SerializedName("movies") val movies: Int? = null,
    @SerializedName("shows") val shows: Int? = null,
    @SerializedName("seasons") val seasons: Int? = null,
    @SerializedName("episodes") val episodes: Int? = null,
)

data class TraktSyncResponse(
    @SerializedName("added") val added: TraktSyncCounts? = null,
    @SerializedName("deleted") val deleted: TraktSyncCounts? = null,
    @SerializedName("existing") val existing: TraktSyncCounts? = null,
)

/** Body of scrobble/start, scrobble/pause and scrobble/stop. progress is 0-100. */
data class TraktScrobbleRequest(
    @SerializedName("movie") val movie: TraktSyncMovie? = null,
    @SerializedName("show") val show: TraktSyncShow? = null,
    @SerializedName("episode") val episode: TraktEpisode? = null,
    @SerializedName("progress") val progress: Double,
)

data class TraktScrobbleResponse(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("progress") val progress: Double? = null,
)

/** An entry of sync/watched/movies or sync/watched/shows. */
data class TraktWatchedItem(
    @SerializedName("plays") val plays: Int? = null,
    @SerializedName("last_watched_at") val lastWatchedAt: String? = null,
    @SerializedName("last_updated_at") val lastUpdatedAt: String? = null,
    @SerializedName("movie") val movie: TraktMovie? = null,
    @SerializedName("show") val show: TraktShow? = null,
    @SerializedName("seasons") val seasons: List<TraktWatchedSeason>? = null,
)

data class TraktWatchedSeason(
    @SerializedName("number") val number: Int? = null,
    @SerializedName("episodes") val episodes: List<TraktWatchedEpisode>? = null,
)

data class TraktWatchedEpisode(
    @SerializedName("number") val number: Int? = null,
    @SerializedName("plays") val plays: Int? = null,
    @SerializedName("last_watched_at") val lastWatchedAt: String? = null,
)
