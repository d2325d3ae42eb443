/*
 * A continuation for FlowCollector2.emit that keeps flow, result, label and currentValue between
 * suspensions. On resume it stores the result, sets the sign bit of label and calls owner.emit
 * again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation2(
    val owner: FlowCollector2,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var flow: FlowCollector2? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var currentValue: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
