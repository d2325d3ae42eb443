/*
 * Recursive file-tree node parsed by Gson from single-letter keys. Nested entries hold its
 * children, and size or link may be absent.
 */
package com.quadevex.tv.data.remote.model.alldebrid

import com.google.gson.annotations.SerializedName

data class AllDebridFileNode(
    @SerializedName("n") val name: String,
    @SerializedName("s") val size: Long?,
    @SerializedName("l") val link: String?,
    @SerializedName("e") val entries: List<AllDebridFileNode>?
)
