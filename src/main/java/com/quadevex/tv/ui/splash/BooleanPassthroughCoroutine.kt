package com.quadevex.tv.ui.splash

/**
 * Coroutine body; returns the given flag unchanged.
 */
internal class BooleanPassthroughCoroutine {
    /**
     * Returns its argument unchanged and never actually suspends.
     */
    suspend operator fun invoke(value: Boolean): Boolean = value
}
