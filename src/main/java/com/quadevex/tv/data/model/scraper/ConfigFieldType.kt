/*
 * Lists the kinds of scraper config field; Gson reads and writes each constant under its own
 * uppercase name.
 */
package com.quadevex.tv.data.model.scraper

import com.google.gson.annotations.SerializedName

enum class ConfigFieldType {
    @SerializedName("TEXT") TEXT,
    @SerializedName("SELECT") SELECT,
    @SerializedName("MULTI_SELECT") MULTI_SELECT,
    @SerializedName("TOGGLE") TOGGLE,
    @SerializedName("NUMBER") NUMBER
}
