package com.quadevex.tv.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * TorBox debrid account credentials.
 */
@Entity(tableName = "torbox_accounts")
data class TorBoxAccount(
    @PrimaryKey
    val providerId: String = "torbox",

    val apiKey: String,

    val email: String?,

    val plan: Int,

    val planName: String?,

    val expiresAt: String?,  // ISO date-time string

    val isSubscribed: Boolean,

    val totalDownloaded: Long?,

    val userId: Int?,

    val lastVerifiedAt: Long,

    val createdAt: Long
) {
    /**
     * Check if account is on a paid plan (plan > 0).
     */
    fun isPremium(): Boolean = plan > 0

    /**
     * Get authorization header value.
     */
    val authHeader: String get() = "Bearer $apiKey"

    /**
     * Get days remaining until subscription expires.
     * Returns null if no expiry date or it cannot be parsed, 0 if already expired.
     */
    val daysRemaining: Int? get() {
        if (expiresAt == null) return null
        return try {
            // Try ISO instant format first
            val expiry = Instant.parse(expiresAt)
            val now = Instant.now()
            if (expiry.isBefore(now)) {
                0  // Expired
            } else {
                // Whole days, rounded down: 1 day 23 hours left gives 1, and under 24 hours gives
                // 0, the same as an expired account.
                ChronoUnit.DAYS.between(now, expiry).toInt()
            }
        } catch (e: Exception) {
            // Fallback for strings with an offset such as +00:00. A date-time without any zone or
            // offset fails here as well and gives null.
            try {
                // Try ISO_DATE_TIME format (handles tz offsets like +00:00)
                val expiry = DateTimeFormatter.ISO_DATE_TIME.parse(expiresAt).let { Instant.from(it) }
                val now = Instant.now()
                if (expiry.isBefore(now)) {
                    0  // Expired
                } else {
                    ChronoUnit.DAYS.between(now, expiry).toInt()
                }
            } catch (e2: Exception) {
                null  // Unable to parse
            }
        }
    }

    /**
     * Get number of days elapsed since the expiry date.
     * Negative if not yet expired; null if no expiry date or it cannot be parsed.
     */
    fun getExpirationDays(): Int? {
        if (expiresAt == null) return null
        return try {
            val expiry = Instant.parse(expiresAt)
            val now = Instant.now()
            // Rounded toward zero, so 12 hours before expiry gives 0, not -1. Offset strings that
            // getDaysRemaining accepts may give null here.
            ChronoUnit.DAYS.between(expiry, now).toInt()
        } catch (e: Exception) {
            null // Unable to parse
        }
    }
}
