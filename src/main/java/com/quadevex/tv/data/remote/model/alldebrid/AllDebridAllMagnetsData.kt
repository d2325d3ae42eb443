/*
 * Gson wrapper for a list of magnet details under the magnets key.
 */
package com.quadevex.tv.data.remote.model.alldebrid

import com.google.gson.annotations.SerializedName

data class AllDebridAllMagnetsData(
    @SerializedName("magnets") val magnets: List<AllDebridMagnetDetail>
)
