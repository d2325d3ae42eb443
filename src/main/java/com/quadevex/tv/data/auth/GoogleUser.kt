package com.quadevex.tv.data.auth

/**
 * Represents a signed-in Google user.
 */
data class GoogleUser(
    val id: String,
    val email: String,
    val displayName: String?,
    val photoUrl: String?,
    val idToken: String?
)
