/*
 * A continuation with no completion and a protected constructor. It records each resume result in
 * result and then throws NullPointerException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation2 protected constructor() : ContinuationImpl(null) {
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        throw NullPointerException()
    }
}
