package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Starts [block] with [value] without dispatching:
 * 1) Update the thread state associated with [context] for [countOrElement]
 * 2) Start [block] with a continuation bound to [context]
 * 3) Restore the original thread state once the block returns or suspends
 */
suspend fun <T, V> withThreadContext(
    context: ScopeContext,
    value: V,
    countOrElement: Any?,
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    val oldValue = updateThreadContext(context, countOrElement)
    // The finally restores the thread state even when block throws or suspends at once.
    try {
        // The block starts on the current thread, and a suspension marker returned by it is passed
        // straight out.
        block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(continuation, context))
    } finally {
        restoreThreadContext(context, oldValue)
    }
}
