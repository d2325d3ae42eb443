package com.quadevex.tv.data.auth

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages feature gating.
 */
@Singleton
class FeatureGateManager @Inject constructor(
    googleAuthManager: GoogleAuthManager
)
