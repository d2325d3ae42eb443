package unnamed

/**
 * Encapsulates session configuration.
 */
data class SessionConfigs(
    val sessionEnabled: Boolean?,
    val sessionSamplingRate: Double?,
    val sessionRestartTimeout: Int?,
    val cacheDuration: Int?,
    val cacheUpdatedTime: Long?,
)
