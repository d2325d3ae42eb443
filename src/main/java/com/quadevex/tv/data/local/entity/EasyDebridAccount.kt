package com.quadevex.tv.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * EasyDebrid API key and paid-until time (epoch seconds).
 */
@Entity(tableName = "easydebrid_accounts")
data class EasyDebridAccount(
    @PrimaryKey val providerId: String,
    val apiKey: String,
    val userId: String?,
    val paidUntil: Long?,
    val lastVerifiedAt: Long,
    val createdAt: Long,
) {
    val authHeader: String
        get() = "Bearer $apiKey"

    /**
     * Whole days until paidUntil, 0 once it has passed, null when no paid-until time is known.
     */
    val daysRemaining: Int?
        get() {
            val until = paidUntil ?: return null
            val now = System.currentTimeMillis() / 1000
            return if (until <= now) 0 else ((until - now) / 86400).toInt()
        }
}
