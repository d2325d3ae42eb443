package com.quadevex.tv.data.model.trakt

import com.google.gson.annotations.SerializedName

/** An entry of sync/collection/movies or sync/collection/shows. */
data class TraktCollectionItem(
    @SerializedName("collected_at") val collectedAt: String? = null,
    @SerializedName("last_collected_at") val lastCollectedAt: String? = null,
    @SerializedName("movie") val movie: TraktMovie? = null,
    @SerializedName("show") val show: TraktShow? = null,
)

/** An entry of sync/ratings/movies or sync/ratings/shows; rating is 1-10. */
data class TraktRatingItem(
    @SerializedName("rated_at") val ratedAt: String? = null,
    @SerializedName("rating") val rating: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("movie") val movie: TraktMovie? = null,
    @SerializedName("show") val show: TraktShow? = null,
)

/** One group of sync/last_activities: the time each kind of change last happened. */
data class TraktActivityGroup(
    @SerializedName("watched_at") val watchedAt: String? = null,
    @SerializedName("collected_at") val collectedAt: String? = null,
    @SerializedName("rated_at") val ratedAt: String? = null,
    @SerializedName("watchlisted_at") val watchlistedAt: String? = null,
    @SerializedName("paused_at") val pausedAt: String? = null,
)

/** sync/last_activities. */
data class TraktLastActivities(
    @SerializedName("all") val all: String? = null,
    @SerializedName("movies") val movies: TraktActivityGroup? = null,
    @SerializedName("episodes") val episodes: TraktActivityGroup? = null,
    @SerializedName("shows") val shows: TraktActivityGroup? = null,
)

/** An entry of search/{id_type}/{id}. */
data class TraktSearchResult(
    @SerializedName("type") val type: String? = null,
    @SerializedName("movie") val movie: TraktMovie? = null,
    @SerializedName("show") val show: TraktShow? = null,
)

/** Body of oauth/revoke. */
data class TraktRevokeTokenRequest(
    @SerializedName("token") val token: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("client_secret") val clientSecret: String,
)
