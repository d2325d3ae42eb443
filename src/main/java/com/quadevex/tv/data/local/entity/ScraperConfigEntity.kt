package com.quadevex.tv.data.local.entity

import androidx.room.Entity

/**
 * Stores configuration values for scrapers.
 * Each scraper can have multiple config fields.
 */
@Entity(primaryKeys = ["scraperId", "fieldId"])
data class ScraperConfigEntity(
    val scraperId: String,
    val fieldId: String,
    val value: String,
    val updatedAt: Long = System.currentTimeMillis()
)
