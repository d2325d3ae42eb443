package com.quadevex.tv.data.model.scraper

import com.google.gson.annotations.SerializedName
import com.quadevex.tv.data.local.entity.InstalledScraperEntity

/**
 * Scraper definition from manifest.
 * Contains all information needed to configure and use a scraper.
 */
data class ScraperDefinition(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("version")
    val version: String,

    @SerializedName("author")
    val author: String?,

    @SerializedName("website")
    val website: String?,

    @SerializedName("iconUrl")
    val iconUrl: String?,

    @SerializedName("baseUrl")
    val baseUrl: String,

    @SerializedName("apiType")
    val apiType: String = "stremio",

    @SerializedName("endpoints")
    val endpoints: ScraperEndpoints,

    @SerializedName("responseFormat")
    val responseFormat: ResponseFormat,

    @SerializedName("debridSupport")
    val debridSupport: DebridSupport,

    @SerializedName("configFields")
    val configFields: List<ScraperConfigField>?,

    @SerializedName("disclaimer")
    val disclaimer: ScraperDisclaimer?,

    @SerializedName("requiresDebrid")
    val requiresDebrid: Boolean = false,

    @SerializedName("priority")
    val priority: Int = 100,

    @SerializedName("enabled")
    val enabled: Boolean = true
) {
    /**
     * Convert to entity for database storage
     */
    fun toEntity(manifestVersion: Int, isCustom: Boolean = false, manifestUrl: String? = null): InstalledScraperEntity {
        // The manifest's enabled flag is not copied, so a stored scraper always starts enabled.
        // installedAt is taken at conversion time, so each call gives a new timestamp. Only the
        // disclaimer's presence is kept, as hasDisclaimer. A null configFields list stays null
        // rather than becoming empty JSON. manifestUrl is stored whatever isCustom is.
        return InstalledScraperEntity(
            scraperId = id,
            name = name,
            description = description,
            version = version,
            author = author,
            website = website,
            iconUrl = iconUrl,
            baseUrl = baseUrl,
            endpointMovie = endpoints.movie,
            endpointEpisode = endpoints.episode,
            responseFormatJson = responseFormat.toJson(),
            debridSupportJson = debridSupport.toJson(),
            configFieldsJson = configFields?.let { ScraperConfigField.toJson(it) },
            priority = priority,
            enabled = true,
            requiresDebrid = requiresDebrid,
            hasDisclaimer = disclaimer != null,
            installedAt = System.currentTimeMillis(),
            manifestVersion = manifestVersion,
            isCustom = isCustom,
            manifestUrl = manifestUrl
        )
    }
}
