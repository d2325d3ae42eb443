package com.quadevex.tv.data.auth

/**
 * Reason why a feature is blocked.
 */
enum class BlockReason {
    /** User needs to sign in with Google */
    NOT_SIGNED_IN,

    /** User needs an active subscription */
    SUBSCRIPTION_REQUIRED,

    /** App version below minimum required */
    UPDATE_REQUIRED,

    /** License is invalid */
    LICENSE_INVALID
}
