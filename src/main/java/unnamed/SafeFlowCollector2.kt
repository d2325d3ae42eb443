/*
 * A Flow whose collect throws NullPointerException without emitting anything to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SafeFlowCollector2 : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        throw NullPointerException()
    }
}
