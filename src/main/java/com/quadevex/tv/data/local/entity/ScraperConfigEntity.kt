package com.quadevex.tv.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Stores configuration values for scrapers.
 * Each scraper can have multiple config fields.
 */
@Entity(
    tableName = "scraper_configs",
    primaryKeys = ["scraperId", "fieldId"],
    foreignKeys = [
        ForeignKey(
            entity = InstalledScraperEntity::class,
            parentColumns = ["scraperId"],
            childColumns = ["scraperId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index(value = ["scraperId"])]
)
data class ScraperConfigEntity(
    val scraperId: String,
    val fieldId: String,
    val value: String,
    val updatedAt: Long = System.currentTimeMillis()
)
