/*
 * Flow of CombinedState over an array of source flows; collect passes the collector, the flows and
 * a null-filled array sized to the flow count to CoroutineHelper.runWithFlow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Represents a combined dataflow.
 */
class CombinedFlow(
    @JvmField val flows: Array<Flow<*>>,
) : Flow<CombinedState> {

    override suspend fun collect(collector: FlowCollector<CombinedState>) {
        CoroutineHelper.runWithFlow<CombinedState, Any?>(
            collector,
            { arrayOfNulls<Any?>(flows.size) },
            { throw NullPointerException() },
            flows
        )
    }
}
