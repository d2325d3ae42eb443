/*
 * Language filters for CometConfig: required, excluded and preferred lists, each empty by default.
 */
package com.quadevex.tv.data.service

import com.google.gson.annotations.SerializedName

data class CometLanguages(
    @SerializedName("required")
    val required: List<String> = emptyList(),
    @SerializedName("exclude")
    val exclude: List<String> = emptyList(),
    @SerializedName("preferred")
    val preferred: List<String> = emptyList()
)
