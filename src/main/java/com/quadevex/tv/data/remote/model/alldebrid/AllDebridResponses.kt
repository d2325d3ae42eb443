/*
 * Gson models for AllDebrid answers; each payload type here sits in the data of AllDebridResponse,
 * which the repository unwraps before reading it. Every property has a default, so Kotlin gives
 * each class a no-argument constructor and keys missing from the JSON keep those defaults. Lists
 * and nested objects are nullable, and callers treat null as absent.
 */
package com.quadevex.tv.data.remote.model.alldebrid

import com.google.gson.annotations.SerializedName

/** The envelope of every AllDebrid answer: status "success" with data, or "error" with error. */
data class AllDebridResponse<T>(
    @SerializedName("status") val status: String = "",
    @SerializedName("data") val data: T? = null,
    @SerializedName("error") val error: AllDebridError? = null,
) {
    /**
     * Only the exact string "success" counts; "error", any other value, or a missing status that
     * keeps its default reads as failure.
     */
    val isSuccess: Boolean get() = status == "success"
}

/** pin/check: activated with the API key once the user entered the PIN. */
data class AllDebridPinCheckData(
    @SerializedName("activated") val activated: Boolean = false,
    @SerializedName("apikey") val apiKey: String? = null,
    @SerializedName("expires_in") val expiresIn: Int? = null,
)

/**
 * Only isPremium is non-null, so an answer without it reads as not premium; the repository
 * multiplies premiumUntil by 1000, so it is read as seconds.
 */
data class AllDebridUser(
    @SerializedName("username") val username: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("isPremium") val isPremium: Boolean = false,
    @SerializedName("isSubscribed") val isSubscribed: Boolean? = null,
    @SerializedName("isTrial") val isTrial: Boolean? = null,
    @SerializedName("premiumUntil") val premiumUntil: Long? = null,
    @SerializedName("fidelityPoints") val fidelityPoints: Int? = null,
)

data class AllDebridUserData(
    @SerializedName("user") val user: AllDebridUser? = null,
)

/**
 * One result per uploaded magnet; error can be set here even when the envelope succeeds, and ready
 * other than true makes the repository delete the magnet.
 */
data class AllDebridUploadedMagnet(
    @SerializedName("magnet") val magnet: String? = null,
    @SerializedName("hash") val hash: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("size") val size: Long? = null,
    @SerializedName("ready") val ready: Boolean? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("error") val error: AllDebridError? = null,
)

data class AllDebridUploadData(
    @SerializedName("magnets") val magnets: List<AllDebridUploadedMagnet>? = null,
)

/** magnet/status with an id: one magnet. */
data class AllDebridMagnetStatusData(
    @SerializedName("magnets") val magnets: AllDebridMagnetDetail? = null,
)

/**
 * The files are a tree whose folder nodes carry entries; the repository flattens it into path
 * names.
 */
data class AllDebridMagnetFilesEntry(
    @SerializedName("id") val id: String? = null,
    @SerializedName("files") val files: List<AllDebridFileNode>? = null,
    @SerializedName("error") val error: AllDebridError? = null,
)

/** magnet/files. */
data class AllDebridMagnetFilesData(
    @SerializedName("magnets") val magnets: List<AllDebridMagnetFilesEntry>? = null,
)

/** link/unlock: the direct download. */
data class AllDebridUnlockData(
    @SerializedName("link") val link: String? = null,
    @SerializedName("filename") val filename: String? = null,
    @SerializedName("filesize") val filesize: Long? = null,
    @SerializedName("id") val id: String? = null,
)

/**
 * Payload of calls that answer with only a message.
 */
data class AllDebridMessageData(
    @SerializedName("message") val message: String? = null,
)
