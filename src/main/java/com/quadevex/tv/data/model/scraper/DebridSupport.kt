/*
 * Flags which debrid services are supported, all true by default, and writes them as a JSON object
 * by hand.
 */
package com.quadevex.tv.data.model.scraper

import com.google.gson.annotations.SerializedName

data class DebridSupport(
    @SerializedName("premiumize") val premiumize: Boolean = true,
    @SerializedName("realDebrid") val realDebrid: Boolean = true,
    @SerializedName("allDebrid") val allDebrid: Boolean = true
) {
    /**
     * Keys match the SerializedName names and Booleans print bare, e.g.
     * {"premiumize":true,"realDebrid":false,"allDebrid":true}.
     */
    fun toJson(): String = buildString {
        append("{")
        append("\"premiumize\":$premiumize,")
        append("\"realDebrid\":$realDebrid,")
        append("\"allDebrid\":$allDebrid")
        append("}")
    }
}
