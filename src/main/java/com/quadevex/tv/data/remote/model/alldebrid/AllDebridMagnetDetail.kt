package com.quadevex.tv.data.remote.model.alldebrid

import com.google.gson.annotations.SerializedName

/** A magnet of the user's account, as magnet/status lists it. */
data class AllDebridMagnetDetail(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("filename") val filename: String? = null,
    @SerializedName("size") val size: Long? = null,
    @SerializedName("hash") val hash: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("statusCode") val statusCode: Int? = null,
    @SerializedName("uploadDate") val uploadDate: Long? = null,
    @SerializedName("completionDate") val completionDate: Long? = null,
    @SerializedName("links") val links: List<AllDebridLinkFile>? = null,
    @SerializedName("files") val files: List<AllDebridFileNode>? = null,
) {
    /** statusCode 4 is "Ready". */
    val isReady: Boolean get() = statusCode == 4
}
