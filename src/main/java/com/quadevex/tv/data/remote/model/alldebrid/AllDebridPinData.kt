package com.quadevex.tv.data.remote.model.alldebrid

import com.google.gson.annotations.SerializedName

/** pin/get: the PIN to show, the page to enter it on, and the check token for polling. */
data class AllDebridPinData(
    @SerializedName("pin") val pin: String = "",
    @SerializedName("check") val check: String = "",
    @SerializedName("expires_in") val expiresIn: Int = 600,
    @SerializedName("user_url") val userUrl: String = "",
    @SerializedName("base_url") val baseUrl: String? = null,
    @SerializedName("check_url") val checkUrl: String? = null,
)
