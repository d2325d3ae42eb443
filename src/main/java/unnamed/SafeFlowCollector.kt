/*
 * Wraps the collector in a ForwardingCollector, then throws NullPointerException inside a try. The
 * catch swallows an ae only when its k is that same wrapper and rethrows any other ae.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SafeFlowCollector : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val forwardingCollector = ForwardingCollector(collector)
        try {
            throw NullPointerException()
        } catch (e: ae) {
            // Only swallow aborts raised by our own collector
            if (e.k !== forwardingCollector) throw e
        }
    }
}
