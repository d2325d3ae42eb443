/*
 * Carries a disclaimer's title, message and button labels, each read by Gson from the JSON key of
 * the same name.
 */
package com.quadevex.tv.data.model.scraper

import com.google.gson.annotations.SerializedName

data class ManifestDisclaimer(
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String,
    @SerializedName("acceptButtonText") val acceptButtonText: String,
    @SerializedName("declineButtonText") val declineButtonText: String
)
