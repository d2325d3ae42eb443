/*
 * Settings for a Comet stream request that Gson can serialize: a debrid service name and key, plus
 * result filters and nested language and option objects.
 */
package com.quadevex.tv.data.service

import com.google.gson.annotations.SerializedName

/**
 * Only debridService and debridApiKey must be passed when this is built in Kotlin; the other
 * fields fall back to their defaults. Each SerializedName repeats its property name, so the JSON
 * keys match the Kotlin names.
 */
data class CometConfig(
    @SerializedName("debridService")
    val debridService: String,
    @SerializedName("debridApiKey")
    val debridApiKey: String,
    @SerializedName("debridStreamProxyPassword")
    val debridStreamProxyPassword: String = "",
    @SerializedName("maxResultsPerResolution")
    val maxResultsPerResolution: Int = 0,
    @SerializedName("maxSize")
    val maxSize: Int = 0,
    @SerializedName("cachedOnly")
    val cachedOnly: Boolean = false,
    @SerializedName("removeTrash")
    val removeTrash: Boolean = true,
    @SerializedName("resultFormat")
    val resultFormat: List<String> = listOf("all"),
    @SerializedName("languages")
    val languages: CometLanguages = CometLanguages(),
    @SerializedName("resolutions")
    val resolutions: Map<String, Any> = emptyMap(),
    @SerializedName("options")
    val options: CometOptions = CometOptions()
)
