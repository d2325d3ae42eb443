/*
 * Singleton that gets the SharedPreferences bound under the name "encrypted" through constructor
 * injection.
 */
package com.quadevex.tv.data.security

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SecureTokenStorage @Inject constructor(
    @Named("encrypted") encryptedPrefs: SharedPreferences,
)
