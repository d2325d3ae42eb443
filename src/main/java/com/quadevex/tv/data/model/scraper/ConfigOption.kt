/*
 * Holds one value and label choice read by Gson; the false default for selected applies to Kotlin
 * constructor calls.
 */
package com.quadevex.tv.data.model.scraper

import com.google.gson.annotations.SerializedName

data class ConfigOption(
    @SerializedName("value") val value: String,
    @SerializedName("label") val label: String,
    @SerializedName("selected") val selected: Boolean = false
)
