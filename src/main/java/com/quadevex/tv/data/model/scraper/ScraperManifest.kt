package com.quadevex.tv.data.model.scraper

import com.google.gson.annotations.SerializedName

/**
 * Scraper manifest containing multiple scraper definitions
 */
data class ScraperManifest(
    @SerializedName("manifestVersion")
    val manifestVersion: Int,
    
    @SerializedName("lastUpdated")
    val lastUpdated: String,
    
    @SerializedName("minimumAppVersion")
    val minimumAppVersion: String?,
    
    @SerializedName("disclaimer")
    val disclaimer: ManifestDisclaimer?,
    
    @SerializedName("scrapers")
    val scrapers: List<ScraperDefinition>
)
