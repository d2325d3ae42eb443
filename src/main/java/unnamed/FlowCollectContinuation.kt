/*
 * Saved state for a suspended RetryFlow.collect call. The collector, failure, parent flow, index
 * and label survive between suspensions. invokeSuspend records the resume value, then re-enters
 * collect with a null collector and this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowCollectContinuation(
    private val source: RetryFlow,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var collector: FlowCollector<Any?>? = null
    var failure: Throwable? = null
    var parent: RetryFlow? = null
    var result: Any? = null
    var index: Long = 0
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Flag the label as resumed before re-entering collect
        label = label or Int.MIN_VALUE
        return source.collect(null, this)
    }
}
