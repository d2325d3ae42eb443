/*
 * Request and response bodies for Trakt's device-code sign-in and token refresh, plus the
 * signed-in user's settings and watch statistics. The device-code request starts sign-in, the
 * token request exchanges the device code for tokens, and the refresh request swaps a refresh
 * token for new ones, with grant_type defaulting to refresh_token and redirect_uri to the
 * out-of-band OAuth value.
 */
package com.quadevex.tv.data.model.trakt

import com.google.gson.annotations.SerializedName

/** Body of oauth/device/code. */
data class TraktDeviceCodeRequest(
    @SerializedName("client_id") val clientId: String,
)

/** Body of oauth/device/token. */
data class TraktDeviceTokenRequest(
    @SerializedName("code") val code: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("client_secret") val clientSecret: String,
)

/** Body of oauth/token for a refresh. */
data class TraktRefreshTokenRequest(
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("client_secret") val clientSecret: String,
    @SerializedName("redirect_uri") val redirectUri: String = "urn:ietf:wg:oauth:2.0:oob",
    @SerializedName("grant_type") val grantType: String = "refresh_token",
)

/**
 * An absent access_token leaves an empty string, not null; every other field may be null.
 */
data class TraktTokenResponse(
    @SerializedName("access_token") val accessToken: String = "",
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("token_type") val tokenType: String? = null,
    @SerializedName("expires_in") val expiresIn: Long? = null,
    @SerializedName("scope") val scope: String? = null,
    @SerializedName("created_at") val createdAt: Long? = null,
)

/** users/settings: the signed-in user. */
data class TraktUserSettings(
    @SerializedName("user") val user: TraktUser? = null,
)

/**
 * Counts for one media kind; minutes is a Long, and any count may be absent.
 */
data class TraktStatsCount(
    @SerializedName("watched") val watched: Int? = null,
    @SerializedName("plays") val plays: Int? = null,
    @SerializedName("minutes") val minutes: Long? = null,
)

/** users/{id}/stats. */
data class TraktUserStats(
    @SerializedName("movies") val movies: TraktStatsCount? = null,
    @SerializedName("shows") val shows: TraktStatsCount? = null,
    @SerializedName("episodes") val episodes: TraktStatsCount? = null,
)
