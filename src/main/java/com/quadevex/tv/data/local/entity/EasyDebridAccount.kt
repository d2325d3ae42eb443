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
}
