/*
 * Starts collecting several flows for one collector. runWithFlow suspends the caller, bundles the
 * collector, array factory, transform and flows into a FlowCollectionBlock, and runs that block
 * undispatched with an ExceptionFilteredRetry built from the caller's continuation and context.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object CoroutineHelper {
    @JvmStatic
    suspend fun <R, T> runWithFlow(
        collector: FlowCollector<R>,
        block: () -> Array<T?>?,
        transform: suspend FlowCollector<R>.(Array<T>) -> Unit,
        flows: Array<out Flow<T>>,
    ) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val collectionBlock = FlowCollectionBlock(collector, block, transform, null, flows)
            val undispatchedRunner = ExceptionFilteredRetry(continuation, continuation.context)
            UndispatchedCoroutineRunner.runUndispatched(undispatchedRunner, undispatchedRunner, collectionBlock)
        }
    }
}
