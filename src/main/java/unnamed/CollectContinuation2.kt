/*
 * Saved state for a suspended IterableFlow.collect call. The lead, follow and label fields persist
 * across suspensions, and invokeSuspend stores the resume value before calling collect again with
 * a null collector and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CollectContinuation2(
    private val source: IterableFlow,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var lead: FlowCollector<Any?>? = null
    var follow: Iterator<Any?>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Flag the label as resumed before re-entering collect
        label = label or Int.MIN_VALUE
        return source.collect(null, this)
    }
}
