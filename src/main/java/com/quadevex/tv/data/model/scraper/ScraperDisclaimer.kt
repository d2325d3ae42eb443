/*
 * Holds a manifest disclaimer mapped by Gson; contentHash joins title and message with no
 * separator and returns their String.hashCode as decimal text.
 */
package com.quadevex.tv.data.model.scraper

import com.google.gson.annotations.SerializedName

data class ScraperDisclaimer(
    @SerializedName("title")
    val title: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("requiresAcceptance")
    val requiresAcceptance: Boolean = true
) {
    /**
     * Generate a hash of the disclaimer content
     */
    fun contentHash(): String = "$title$message".hashCode().toString()
}
