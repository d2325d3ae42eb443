package com.quadevex.tv.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores per-scraper disclaimer/consent acceptance state,
 * together with the hash and version of the accepted disclaimer.
 */
@Entity
data class ScraperDisclaimerAcceptance(
    @PrimaryKey
    val scraperId: String,
    val acceptedAt: Long,
    val disclaimerHash: String,
    val disclaimerVersion: Int = 1
)
