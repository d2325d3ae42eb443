/*
 * Gson models for TorBox. Every answer is a TorBoxResponse whose data holds one of the payload
 * types below, with error and detail as text on failure; success defaults to false, so an answer
 * without it reads as failed. Device sign-in sends the device code from TorBoxDeviceCodeData in
 * TorBoxDeviceTokenRequest and reads the token from TorBoxDeviceTokenData.
 */
package com.quadevex.tv.data.remote.model.torbox

import com.google.gson.annotations.SerializedName

/** The envelope of every TorBox answer. */
data class TorBoxResponse<T>(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: T? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("detail") val detail: String? = null,
)

/**
 * plan is a non-null Int that defaults to 0; both expiry fields are kept as the strings sent.
 */
data class TorBoxUserData(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("plan") val plan: Int = 0,
    @SerializedName("plan_name") val planName: String? = null,
    @SerializedName("premium_expires_at") val premiumExpiresAt: String? = null,
    @SerializedName("expiration") val expiration: String? = null,
    @SerializedName("is_subscribed") val isSubscribed: Boolean? = null,
    @SerializedName("total_downloaded") val totalDownloaded: Long? = null,
)

/**
 * hash is non-null and defaults to an empty string when missing.
 */
data class TorBoxCacheResult(
    @SerializedName("hash") val hash: String = "",
    @SerializedName("name") val name: String? = null,
    @SerializedName("size") val size: Long? = null,
)

/**
 * Result of adding a torrent; torrentId and hash are nullable.
 */
data class TorBoxTorrentData(
    @SerializedName("torrent_id") val torrentId: Int? = null,
    @SerializedName("hash") val hash: String? = null,
    @SerializedName("auth_id") val authId: String? = null,
)

/**
 * id and size default to 0 and name to an empty string when absent.
 */
data class TorBoxFile(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("short_name") val shortName: String? = null,
    @SerializedName("size") val size: Long = 0,
    @SerializedName("mimetype") val mimeType: String? = null,
)

/**
 * The download flags and progress are nullable, so a missing value is not the same as false or
 * zero.
 */
data class TorBoxTorrentInfo(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("hash") val hash: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("size") val size: Long? = null,
    @SerializedName("download_state") val downloadState: String? = null,
    @SerializedName("download_present") val downloadPresent: Boolean? = null,
    @SerializedName("download_finished") val downloadFinished: Boolean? = null,
    @SerializedName("progress") val progress: Double? = null,
    @SerializedName("files") val files: List<TorBoxFile>? = null,
)

/**
 * The JSON key "code" fills userCode; interval is nullable here, unlike other providers' device
 * codes.
 */
data class TorBoxDeviceCodeData(
    @SerializedName("device_code") val deviceCode: String = "",
    @SerializedName("code") val userCode: String = "",
    @SerializedName("verification_url") val verificationUrl: String? = null,
    @SerializedName("friendly_verification_url") val friendlyVerificationUrl: String? = null,
    @SerializedName("expires_at") val expiresAt: String? = null,
    @SerializedName("interval") val interval: Int? = null,
)

/**
 * Request body carrying the device code while polling for the token.
 */
data class TorBoxDeviceTokenRequest(
    @SerializedName("device_code") val deviceCode: String,
)

/**
 * Gson fills apiToken from whichever of access_token, api_token or token the answer uses.
 */
data class TorBoxDeviceTokenData(
    @SerializedName(value = "access_token", alternate = ["api_token", "token"]) val apiToken: String? = null,
    @SerializedName("token_type") val tokenType: String? = null,
)
