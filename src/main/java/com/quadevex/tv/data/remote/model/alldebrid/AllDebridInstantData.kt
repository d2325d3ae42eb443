/*
 * Gson-mapped payload listing the status of each queried magnet.
 */
package com.quadevex.tv.data.remote.model.alldebrid

import com.google.gson.annotations.SerializedName

data class AllDebridInstantData(
    @SerializedName("magnets")
    val magnets: List<AllDebridMagnetStatus>
)
