/*
 * Gson-mapped status of one magnet: its instant-availability flag, plus a hash and file list,
 * either of which may be null.
 */
package com.quadevex.tv.data.remote.model.alldebrid

import com.google.gson.annotations.SerializedName

data class AllDebridMagnetStatus(
    @SerializedName("magnet")
    val magnet: String,
    @SerializedName("hash")
    val hash: String?,
    @SerializedName("instant")
    val instant: Boolean,
    @SerializedName("files")
    val files: List<AllDebridMagnetFile>?
)
