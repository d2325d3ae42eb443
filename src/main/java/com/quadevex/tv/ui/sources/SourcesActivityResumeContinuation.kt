// The runtime's ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quadevex.tv.ui.sources

/** Continuation for [SourcesActivity.resumePendingWork]; sets the [Integer.MIN_VALUE] bit of [resumeState] and resumes. */
internal class SourcesActivityResumeContinuation(
    private val activity: SourcesActivity,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {

    /**
     * Holds the last value given to invokeSuspend and stays null until the first resume.
     */
    internal var result: Result<Any?>? = null
        private set

    internal var resumeState: Int = 0
        private set

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while keeping the lower bits of the state.
        resumeState = resumeState or Integer.MIN_VALUE
        // Returns what resumePendingWork returns, which may be the suspended marker.
        return SourcesActivity.resumePendingWork(activity, null, this)
    }
}
