package com.quadevex.tv.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Stores per-scraper disclaimer/consent acceptance state,
 * together with the hash and version of the accepted disclaimer.
 */
@Entity(
    tableName = "scraper_disclaimer_acceptances",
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
data class ScraperDisclaimerAcceptance(
    @PrimaryKey
    val scraperId: String,
    val acceptedAt: Long,
    val disclaimerHash: String,
    val disclaimerVersion: Int = 1
)
