// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Built with a null completion, so no caller continuation is linked to it.
 */
internal class ResultContinuation5 protected constructor() : ContinuationImpl(null) {
    var result: Any? = null
    var resumeLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        resumeLabel = resumeLabel or Int.MIN_VALUE
        // After it records the result and sets the label's sign bit, resuming always throws
        // NullPointerException.
        throw NullPointerException()
    }
}
