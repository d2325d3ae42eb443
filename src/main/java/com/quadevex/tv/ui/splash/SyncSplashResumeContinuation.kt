// The runtime's ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quadevex.tv.ui.splash

import kotlin.coroutines.Continuation

/**
 * Resume continuation — sync splash resume.
 */
internal class SyncSplashResumeContinuation(
    private val activity: SyncSplashActivity,
    completion: Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {

    internal var result: Result<Any?>? = null
        private set

    internal var resumeState: Int = 0
        private set

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit without clearing the other state bits.
        resumeState = resumeState or Integer.MIN_VALUE
        // Returns what runSync returns, which may be the suspended marker.
        return SyncSplashActivity.runSync(activity, this)
    }
}
