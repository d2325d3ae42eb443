/*
 * Gson models for Real-Debrid. Sign-in runs in three steps: the device-code answer gives the code
 * to show and a device code; polling the credentials call with it returns a user-bound client id
 * and secret once approved; the token call then yields access and refresh tokens. Missing interval
 * and expiry fall back to 5 and 600. The remaining models cover the user, added magnets, torrents
 * with their files, and unrestricted links. Only a few ids and strings are non-null with defaults;
 * the rest may be missing.
 */
package com.quadevex.tv.data.remote.model.realdebrid

import com.google.gson.annotations.SerializedName

/** oauth/v2/device/code. */
data class RealDebridDeviceCode(
    @SerializedName("device_code") val deviceCode: String = "",
    @SerializedName("user_code") val userCode: String = "",
    @SerializedName("interval") val interval: Int = 5,
    @SerializedName("expires_in") val expiresIn: Int = 600,
    @SerializedName("verification_url") val verificationUrl: String = "",
    @SerializedName("direct_verification_url") val directVerificationUrl: String? = null,
)

/** oauth/v2/device/credentials: the user-bound client id and secret once approved. */
data class RealDebridCredentials(
    @SerializedName("client_id") val clientId: String? = null,
    @SerializedName("client_secret") val clientSecret: String? = null,
)

/** oauth/v2/token. */
data class RealDebridToken(
    @SerializedName("access_token") val accessToken: String = "",
    @SerializedName("expires_in") val expiresIn: Long? = null,
    @SerializedName("token_type") val tokenType: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
)

/** user. premium is the remaining premium time in seconds; expiration an ISO date. */
data class RealDebridUser(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("points") val points: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("premium") val premium: Long? = null,
    @SerializedName("expiration") val expiration: String? = null,
)

/** torrents/addMagnet. */
data class RealDebridAddMagnetResponse(
    @SerializedName("id") val id: String = "",
    @SerializedName("uri") val uri: String? = null,
)

/**
 * selected is an Int flag rather than a Boolean and defaults to 0 when absent, like id and bytes.
 */
data class RealDebridTorrentFile(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("path") val path: String = "",
    @SerializedName("bytes") val bytes: Long = 0,
    @SerializedName("selected") val selected: Int = 0,
)

/** An entry of torrents, and torrents/info/{id} (which adds files). */
data class RealDebridTorrent(
    @SerializedName("id") val id: String = "",
    @SerializedName("filename") val filename: String? = null,
    @SerializedName("hash") val hash: String? = null,
    @SerializedName("bytes") val bytes: Long? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("progress") val progress: Double? = null,
    @SerializedName("added") val added: String? = null,
    @SerializedName("links") val links: List<String>? = null,
    @SerializedName("files") val files: List<RealDebridTorrentFile>? = null,
)

/** unrestrict/link: the direct download for a hoster link. */
data class RealDebridUnrestrictedLink(
    @SerializedName("id") val id: String? = null,
    @SerializedName("filename") val filename: String? = null,
    @SerializedName("mimeType") val mimeType: String? = null,
    @SerializedName("filesize") val filesize: Long? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("download") val download: String? = null,
    @SerializedName("streamable") val streamable: Int? = null,
)
