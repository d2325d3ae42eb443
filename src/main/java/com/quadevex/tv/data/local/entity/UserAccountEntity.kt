package com.quadevex.tv.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in Google user with subscription and trial state.
 */
@Entity(tableName = "user_account")
data class UserAccountEntity(
    @PrimaryKey val googleId: String,
    val email: String,
    val displayName: String?,
    val photoUrl: String?,
    val createdAt: Long,
    val lastLoginAt: Long,
    val subscriptionTier: String = "free",
    val subscriptionExpiresAt: Long? = null,
    val trialStartedAt: Long? = null,
    val trialExpiresAt: Long? = null,
)
