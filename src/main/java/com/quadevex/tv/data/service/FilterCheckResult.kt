/*
 * Pairs a pass or fail outcome with an optional reason string.
 */
package com.quadevex.tv.data.service

data class FilterCheckResult(
    val passed: Boolean,
    val reason: String?,
)
