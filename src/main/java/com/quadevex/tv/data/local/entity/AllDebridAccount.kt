package com.quadevex.tv.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * AllDebrid API key and account details.
 */
@Entity(tableName = "alldebrid_accounts")
data class AllDebridAccount(
    @PrimaryKey val providerId: String,
    val apiKey: String,
    val username: String?,
    val email: String?,
    val isPremium: Boolean,
    val isSubscribed: Boolean?,
    val isTrial: Boolean?,
    val premiumUntil: Long?,
    val fidelityPoints: Int?,
    val lastVerifiedAt: Long,
    val createdAt: Long,
)
