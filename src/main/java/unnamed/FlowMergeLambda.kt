/*
 * Hands a flow and the caller's collector to FlowMerger.merge; the value parameter is never read.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowMergeLambda {
    suspend fun run(collector: FlowCollector<Any?>, value: Any?) {
        // Obtaining the flow always fails here.
        val flow: Flow<Any?> = throw NullPointerException()
        FlowMerger.merge(flow, collector)
    }
}
