@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation with no parent, used to record the value it is resumed with.
 */
internal class ResultCapture : ContinuationImpl(null) {
    // Holds the raw resume value; starts out as null.
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored before throwing, so result is set even though this call never returns normally.
        this.result = result
        throw NullPointerException()
    }
}
