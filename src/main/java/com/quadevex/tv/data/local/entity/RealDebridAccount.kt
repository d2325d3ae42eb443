package com.quadevex.tv.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Real-Debrid OAuth tokens, client credentials and account details.
 */
@Entity(tableName = "realdebrid_accounts")
data class RealDebridAccount(
    @PrimaryKey val providerId: String,
    val accessToken: String,
    val refreshToken: String?,
    val clientId: String,
    val clientSecret: String,
    val tokenExpiresAt: Long?,
    val userId: Long?,
    val username: String?,
    val email: String?,
    val accountType: String?,
    val premiumDaysRemaining: Int?,
    val expiresAt: Long?,
    val points: Int?,
    val lastVerifiedAt: Long,
    val createdAt: Long,
    val isAuthValid: Boolean,
)
