package com.quadevex.tv.data.auth

/**
 * Features that can be gated behind sign-in or subscription.
 */
enum class Feature(
    val requiresGoogleAccount: Boolean = true,
    val requiresSubscription: Boolean = false
) {
    /** Basic playback */
    BASIC_PLAYBACK(requiresGoogleAccount = true),

    /** Trakt account login */
    TRAKT_LOGIN(requiresGoogleAccount = true),

    /** Debrid service authentication */
    DEBRID_AUTH(requiresGoogleAccount = true),

    /** Installing scrapers */
    SCRAPER_INSTALL(requiresGoogleAccount = true),

    /** Unlimited watchlist */
    UNLIMITED_WATCHLIST(requiresGoogleAccount = true);

    companion object {
        /**
         * Feature flag: whether [requiresSubscription] gates take effect.
         */
        const val SUBSCRIPTION_GATES_ENABLED = false
    }
}
