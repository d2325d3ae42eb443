package com.quadevex.tv.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Premiumize credentials and the account details last read from the service.
 */
@Entity(tableName = "premiumize_accounts")
data class PremiumizeAccount(
    @PrimaryKey val providerId: String,
    val apiKey: String?,
    val accessToken: String?,
    val customerId: String?,
    val username: String?,
    val email: String?,
    val accountStatus: String?,
    val expiresAt: Long?,
    val pointsUsed: Double?,
    val pointsAvailable: Double?,
    val spaceLimitBytes: Long?,
    val spaceUsedBytes: Long?,
    val fairUsageLimitBytes: Long?,
    val fairUsageUsedBytes: Long?,
    val lastVerifiedAt: Long,
    val createdAt: Long,
)
