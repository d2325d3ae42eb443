package unnamed

/**
 * Interface for subscribing to session data.
 */
interface SessionSubscriber {
    /**
     * Checks if the session subscriber is enabled.
     * @return true if the subscriber is enabled, false otherwise.
     */
    fun isEnabled(): Boolean

    /**
     * Represents the details of the session to be reported.
     * @property sessionId The identifier of the session.
     */
    data class SessionDetails(val sessionId: String)

    /**
     * Represents the SDK to which the session is being reported.
     */
    enum class ReportingSdk { CRASHLYTICS, PERFORMANCE, MATT_SAYS_HI }

    /**
     * Reports the session.
     * @param details The details of the session to report.
     */
    fun reportSession(details: SessionDetails)
}
