/*
 * Holds the suspended state of collecting a LongArrayFlow: the collector, the long array, the
 * index and the label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowCollectContinuation3(
    val flow: LongArrayFlow,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0
    var collector: FlowCollector<*>? = null
    var values: LongArray? = null
    var index: Int = 0

    /**
     * Stores the resumed value, then calls flow.collect again with this object so collection goes
     * on from its saved fields.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = label or Int.MIN_VALUE
        return flow.collect(null, this)
    }
}
