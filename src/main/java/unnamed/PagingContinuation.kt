// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Carries the suspended state of Screen.load between resumptions, including a saved Screen, the
 * resumed value and the label.
 */
internal class PagingContinuation(
    val owner: Screen,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var savedScreen: Screen? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the label's sign bit, then enters Screen.load again with the owner and this
        // continuation.
        label = label or Int.MIN_VALUE
        return Screen.load(owner, this)
    }
}
