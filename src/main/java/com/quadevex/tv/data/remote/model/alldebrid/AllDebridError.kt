/*
 * Gson-mapped error payload carrying a code string and a readable message.
 */
package com.quadevex.tv.data.remote.model.alldebrid

import com.google.gson.annotations.SerializedName

data class AllDebridError(
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: String
)
