/*
 * Sealed hierarchy of exceptions, one subclass per kind of debrid failure. Each subclass builds
 * its message from the provider's displayName and passes it to Exception, so the user text and
 * getMessage() match. Each subclass also overrides title with a short heading. Since the class is
 * sealed, a when over DebridError can cover every kind without an else branch.
 */
package com.quadevex.tv.data.model

/**
 * A failure while resolving through a debrid service, with a dialog title and a message for the
 * user.
 */
sealed class DebridError(
    val provider: DebridProvider,
    override val message: String,
    cause: Throwable? = null,
) : Exception(message, cause) {
    /**
     * A getter in every subclass, worked out again on each read from provider.
     */
    abstract val title: String

    /**
     * Carries no cause, since it is raised from local state rather than from a failed call.
     */
    class NoAccount(provider: DebridProvider) :
        DebridError(provider, "No ${provider.displayName} account is connected.\n\nAdd one in Settings > Accounts.") {
        override val title: String get() = "${provider.displayName} Not Connected"
    }

    /**
     * With daysExpired 3 the text reads "expired 3 days ago"; with 0 (the default) or a negative
     * value it falls back to the undated sentence.
     */
    class AccountExpired(provider: DebridProvider, val daysExpired: Int = 0) :
        DebridError(
            provider,
            if (daysExpired > 0) "Your ${provider.displayName} subscription expired $daysExpired days ago.\n\nRenew it to keep streaming."
            else "Your ${provider.displayName} subscription has expired.\n\nRenew it to keep streaming.",
        ) {
        override val title: String get() = "${provider.displayName} Expired"
    }

    class NotCached(provider: DebridProvider) :
        DebridError(provider, "This file is not cached on ${provider.displayName}.\n\nTry a different source.") {
        override val title: String get() = "Not Cached"
    }

    class AuthenticationFailed(provider: DebridProvider, cause: Throwable? = null) :
        DebridError(provider, "${provider.displayName} rejected the saved credentials.\n\nReconnect the account in Settings > Accounts.", cause) {
        override val title: String get() = "${provider.displayName} Authentication Failed"
    }

    /**
     * With code 503 the message reads "is not responding (HTTP 503)."; with no code the bracketed
     * part is dropped.
     */
    class ServiceDown(provider: DebridProvider, val code: Int? = null, cause: Throwable? = null) :
        DebridError(
            provider,
            "${provider.displayName} is not responding" + (code?.let { " (HTTP $it)" } ?: "") + ".\n\nTry again later or pick another source.",
            cause,
        ) {
        override val title: String get() = "${provider.displayName} Unavailable"
    }

    class NetworkError(provider: DebridProvider, cause: Throwable? = null) :
        DebridError(provider, "Could not reach ${provider.displayName}.\n\nCheck your connection and try again.", cause) {
        override val title: String get() = "Network Error"
    }

    /**
     * Kept apart from NetworkError so the user is told that name lookup, not connectivity, failed.
     */
    class DnsError(provider: DebridProvider, cause: Throwable? = null) :
        DebridError(
            provider,
            "The address of ${provider.displayName} could not be resolved.\n\nYour network or DNS may be blocking it.",
            cause,
        ) {
        override val title: String get() = "Connection Blocked"
    }

    /**
     * A null, empty or whitespace-only detail is replaced by "An unknown error occurred.", so the
     * message is never just the provider prefix.
     */
    class Unknown(provider: DebridProvider, detail: String?, cause: Throwable? = null) :
        DebridError(
            provider,
            "${provider.displayName}: " + (detail?.takeIf { it.isNotBlank() } ?: "An unknown error occurred."),
            cause,
        ) {
        override val title: String get() = "Failed to Resolve Link"
    }
}
