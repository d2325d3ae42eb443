package com.quadevex.tv.data.auth

/**
 * Result of feature gate evaluation.
 */
sealed class GateResult {
    /** Feature is accessible */
    object Allowed : GateResult()

    /** Feature is blocked with reason */
    data class Blocked(val reason: BlockReason) : GateResult()
}
