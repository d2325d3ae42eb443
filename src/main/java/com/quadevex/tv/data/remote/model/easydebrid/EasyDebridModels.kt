/*
 * Gson models for EasyDebrid v1, with request bodies for link generation and lookup and their
 * answers. There is no shared envelope: each answer carries its own nullable error string beside
 * its payload, and generate and lookup report files with the same file type.
 */
package com.quadevex.tv.data.remote.model.easydebrid

import com.google.gson.annotations.SerializedName

/** GET v1/user/details. paidUntil is epoch seconds. */
data class EasyDebridUserDetails(
    @SerializedName("id") val id: String? = null,
    @SerializedName("paid_until") val paidUntil: Long? = null,
    @SerializedName("error") val error: String? = null,
)

/** Body of v1/link/generate: a magnet or torrent link. */
data class EasyDebridGenerateRequest(
    @SerializedName("url") val url: String,
)

/**
 * One file of a generated or looked-up link, shared by both answers; every field may be missing.
 */
data class EasyDebridGeneratedFile(
    @SerializedName("filename") val filename: String? = null,
    @SerializedName("directory") val directory: List<String>? = null,
    @SerializedName("size") val size: Long? = null,
    @SerializedName("url") val url: String? = null,
)

data class EasyDebridGenerateResponse(
    @SerializedName("files") val files: List<EasyDebridGeneratedFile>? = null,
    @SerializedName("error") val error: String? = null,
)

/** Body of v1/link/lookup: the links to check, answered in the same order. */
data class EasyDebridLookupRequest(
    @SerializedName("urls") val urls: List<String>,
)

/**
 * A cached value of null is neither confirmed nor denied.
 */
data class EasyDebridLookupResult(
    @SerializedName("cached") val cached: Boolean? = null,
    @SerializedName("files") val files: List<EasyDebridGeneratedFile>? = null,
)

/**
 * Entry i of result answers urls[i] of the lookup request.
 */
data class EasyDebridLookupResponse(
    @SerializedName("result") val result: List<EasyDebridLookupResult>? = null,
    @SerializedName("error") val error: String? = null,
)
