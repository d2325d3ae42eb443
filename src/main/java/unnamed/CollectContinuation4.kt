// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the suspended state of CollectingFlow.collect between resumptions: the resumed value, the
 * label, and the saved collector, array and index.
 */
class CollectContinuation4(
    val owner: CollectingFlow,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var savedCollector: FlowCollector<*>? = null
    var savedArray: IntArray? = null
    var savedIndex: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit flags this object as resumed before collect is entered again.
        label = label or Int.MIN_VALUE
        // Passes a null collector; the saved fields carry the state instead.
        return owner.collect(null, this)
    }
}
