/*
 * Gson-mapped file entry that reads the name from key n and the size from s.
 */
package com.quadevex.tv.data.remote.model.alldebrid

import com.google.gson.annotations.SerializedName

data class AllDebridMagnetFile(
    @SerializedName("n")
    val name: String,
    @SerializedName("s")
    val size: Long
)
