/*
 * Gson models for Premiumize. Sign-in is an OAuth device flow: the device-code answer gives the
 * code to show and a device code, and polling the token call with it yields an access token or an
 * OAuth error; absent interval and expiry fall back to 5 and 600. The other answers cover account
 * info, cache checks, direct links of a cached magnet, folder listings and bare status replies.
 * Most carry status and message beside their payload. The cache-check lists run parallel to the
 * items sent, so entries are matched by position, not by name.
 */
package com.quadevex.tv.data.remote.model.premiumize

import com.google.gson.annotations.SerializedName

/** POST token with grant_type=device_code: what to show the user and the code to poll with. */
data class PremiumizeDeviceCodeResponse(
    @SerializedName("device_code") val deviceCode: String = "",
    @SerializedName("user_code") val userCode: String = "",
    @SerializedName("verification_uri") val verificationUri: String = "",
    @SerializedName("expires_in") val expiresIn: Int = 600,
    @SerializedName("interval") val interval: Int = 5,
)

/** POST token while polling: the access token once approved, or an OAuth error. */
data class PremiumizeTokenResponse(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("token_type") val tokenType: String? = null,
    @SerializedName("expires_in") val expiresIn: Long? = null,
    @SerializedName("error") val error: String? = null,
)

/** account/info. premiumUntil is epoch seconds; limitUsed is the used share of the points. */
data class PremiumizeAccountInfo(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("customer_id") val customerId: String? = null,
    @SerializedName("premium_until") val premiumUntil: Long? = null,
    @SerializedName("limit_used") val limitUsed: Double? = null,
    @SerializedName("space_used") val spaceUsed: Double? = null,
)

/** cache/check: response[i] tells whether items[i] is cached. */
data class PremiumizeCacheCheckResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("response") val response: List<Boolean>? = null,
    @SerializedName("filename") val filename: List<String?>? = null,
    @SerializedName("filesize") val filesize: List<String?>? = null,
)

/**
 * One file of a directdl answer; link and streamLink are both nullable and either may be absent.
 */
data class PremiumizeDirectDlFile(
    @SerializedName("path") val path: String? = null,
    @SerializedName("size") val size: Long? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("stream_link") val streamLink: String? = null,
)

/** transfer/directdl: the files of a cached magnet with their links. */
data class PremiumizeDirectDlResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("filename") val filename: String? = null,
    @SerializedName("filesize") val filesize: Long? = null,
    @SerializedName("content") val content: List<PremiumizeDirectDlFile>? = null,
)

/**
 * id and name default to empty strings rather than null, so code reading them needs no null
 * checks.
 */
data class PremiumizeFolderItem(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("type") val type: String? = null,
    @SerializedName("size") val size: Long? = null,
    @SerializedName("created_at") val createdAt: Long? = null,
    @SerializedName("mime_type") val mimeType: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("stream_link") val streamLink: String? = null,
) {
    // Only the exact type "folder" counts; any other type, null included, is treated as a file.
    val isFolder: Boolean get() = type == "folder"
}

/**
 * One step of the path to the listed folder; parentId links it to the step above.
 */
data class PremiumizeBreadcrumb(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("parent_id") val parentId: String? = null,
)

/** folder/list. */
data class PremiumizeFolderListResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("content") val content: List<PremiumizeFolderItem>? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("parent_id") val parentId: String? = null,
    @SerializedName("folder_id") val folderId: String? = null,
    @SerializedName("breadcrumbs") val breadcrumbs: List<PremiumizeBreadcrumb>? = null,
)

/** Answers that carry only a status. */
data class PremiumizeStatusResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
) {
    val isSuccess: Boolean get() = status == "success"
}
