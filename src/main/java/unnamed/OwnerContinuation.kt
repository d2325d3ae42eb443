/*
 * A continuation made for an OwnerScope call. On resume, it keeps the raw outcome in a public
 * field for the owner to read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation(
    val owner: OwnerScope,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    public var result: Any? = null
    public var label: Int = 0

    // Marks the continuation as resumed and re-enters the owner at state 0.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower label bits stay as they
        // were.
        this.label = this.label or Integer.MIN_VALUE
        return owner.continueAt(0, this)
    }
}
