/*
 * Turns a stored scraper row into one domain object and builds the request URLs that scraper is
 * called with. fromEntity decodes the JSON-held debrid settings and config field list, then merges
 * in the separately saved per-field values. buildMovieUrl and buildEpisodeUrl join baseUrl with an
 * endpoint template, fill the title placeholders first and the config placeholders after, all by
 * plain text replacement.
 */
package com.quadevex.tv.data.model.scraper

import com.google.gson.Gson
import com.quadevex.tv.data.local.entity.InstalledScraperEntity
import com.quadevex.tv.data.local.entity.ScraperConfigEntity

/**
 * Installed scraper - represents a scraper stored in the database
 */
data class InstalledScraper(
    val scraperId: String,
    val name: String,
    val description: String,
    val version: String,
    val author: String?,
    val website: String?,
    val iconUrl: String?,
    val baseUrl: String,
    val endpointMovie: String,
    val endpointEpisode: String,
    val debridSupport: DebridSupport,
    val configFields: List<ScraperConfigField>,
    val configValues: Map<String, String>,
    val priority: Int,
    val enabled: Boolean,
    val requiresDebrid: Boolean,
    val hasDisclaimer: Boolean,
    val installedAt: Long,
    val lastUsedAt: Long?,
    val isCustom: Boolean = false,
    val manifestUrl: String? = null
) {
    /**
     * Example: baseUrl "b/", endpointMovie "m/{imdb_id}?k={key}", and a field with urlPlaceholder
     * "{key}" and saved value "abc" give "b/m/tt1?k=abc" for imdbId "tt1".
     */
    fun buildMovieUrl(imdbId: String): String {
        var url = "$baseUrl$endpointMovie".replace("{imdb_id}", imdbId)
        // Replace config values
        for (field in configFields) {
            // Fields with no urlPlaceholder are skipped and never change the URL.
            val urlPlaceholder = field.urlPlaceholder ?: continue
            // A saved value wins over the field's default; with neither, the placeholder is
            // replaced by an empty string.
            val value = configValues[field.id] ?: field.defaultValue ?: ""
            url = url.replace(urlPlaceholder, value)
        }
        return url
    }

    fun buildEpisodeUrl(imdbId: String, season: Int, episode: Int): String {
        // Season and episode go in as plain decimal numbers with no zero padding, so season 1,
        // episode 5 fills "1" and "5".
        var url = "$baseUrl$endpointEpisode"
            .replace("{imdb_id}", imdbId)
            .replace("{season}", season.toString())
            .replace("{episode}", episode.toString())
        // Replace config values
        for (field in configFields) {
            val urlPlaceholder = field.urlPlaceholder ?: continue
            val value = configValues[field.id] ?: field.defaultValue ?: ""
            url = url.replace(urlPlaceholder, value)
        }
        return url
    }

    companion object {
        private val gson = Gson()

        fun fromEntity(entity: InstalledScraperEntity, configs: List<ScraperConfigEntity>): InstalledScraper {
            // Malformed debrid JSON does not fail the load; any parse exception falls back to a
            // default DebridSupport.
            val debridSupport = try {
                gson.fromJson(entity.debridSupportJson, DebridSupport::class.java)
            } catch (e: Exception) {
                DebridSupport()
            }

            val configFields = ScraperConfigField.fromJson(entity.configFieldsJson)
            // If two config rows share a fieldId, associate keeps the later row's value.
            val configValues = configs.associate { it.fieldId to it.value }

            return InstalledScraper(
                scraperId = entity.scraperId,
                name = entity.name,
                description = entity.description,
                version = entity.version,
                author = entity.author,
                website = entity.website,
                iconUrl = entity.iconUrl,
                baseUrl = entity.baseUrl,
                endpointMovie = entity.endpointMovie,
                endpointEpisode = entity.endpointEpisode,
                debridSupport = debridSupport,
                configFields = configFields,
                configValues = configValues,
                priority = entity.priority,
                enabled = entity.enabled,
                requiresDebrid = entity.requiresDebrid,
                hasDisclaimer = entity.hasDisclaimer,
                installedAt = entity.installedAt,
                lastUsedAt = entity.lastUsedAt,
                isCustom = entity.isCustom,
                manifestUrl = entity.manifestUrl
            )
        }
    }
}
