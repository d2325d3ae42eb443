/*
 * Flat file entry parsed by Gson from single-letter keys. Its size is non-nullable, and its link
 * may be null.
 */
package com.quadevex.tv.data.remote.model.alldebrid

import com.google.gson.annotations.SerializedName

data class AllDebridLinkFile(
    @SerializedName("n") val name: String,
    @SerializedName("s") val size: Long,
    @SerializedName("l") val link: String?
)
