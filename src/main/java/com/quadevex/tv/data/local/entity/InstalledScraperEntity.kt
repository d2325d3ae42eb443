/*
 * Holds one Room row per installed scraper, keyed by its scraperId string. Each row keeps the
 * scraper's base URL, its movie and episode endpoints, and its format, debrid and config settings
 * as raw JSON text, along with priority and enabled flags.
 */
package com.quadevex.tv.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The index on enabled and priority together serves queries that pick enabled scrapers ordered by
 * priority.
 */
@Entity(
    tableName = "installed_scrapers",
    indices = [Index(value = ["enabled", "priority"]), Index(value = ["enabled"])]
)
/**
 * A row built without explicit values starts with priority 100 and enabled set to true.
 * installedAt is set from the clock when the object is created.
 */
data class InstalledScraperEntity(
    @PrimaryKey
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
    val responseFormatJson: String,
    val debridSupportJson: String,
    val configFieldsJson: String?,
    val priority: Int = 100,
    val enabled: Boolean = true,
    val requiresDebrid: Boolean = false,
    val hasDisclaimer: Boolean = false,
    val installedAt: Long = System.currentTimeMillis(),
    val lastUsedAt: Long? = null,
    val manifestVersion: Int = 1,
    val isCustom: Boolean = false,
    val manifestUrl: String? = null, // URL of the manifest
)
