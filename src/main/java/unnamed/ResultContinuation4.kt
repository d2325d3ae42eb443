/*
 * Passes null to ContinuationImpl, so it has no completion to resume. It stores the raw outcome in
 * result before failing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Stub continuation that throws NullPointerException on resume.
 */
class ResultContinuation4 protected constructor() : ContinuationImpl(null) {
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        throw NullPointerException()
    }
}
