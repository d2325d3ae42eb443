/*
 * Extra Comet filter flags, serialized under snake_case keys. remove_ranks_under defaults to a
 * large negative Long, and both booleans default to false.
 */
package com.quadevex.tv.data.service

import com.google.gson.annotations.SerializedName

data class CometOptions(
    @SerializedName("remove_ranks_under")
    val remove_ranks_under: Long = -10000000000L,
    @SerializedName("allow_english_in_languages")
    val allow_english_in_languages: Boolean = false,
    @SerializedName("remove_unknown_languages")
    val remove_unknown_languages: Boolean = false
)
