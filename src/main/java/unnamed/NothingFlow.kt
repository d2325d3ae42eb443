/*
 * A Flow whose collect calls p53.l() and then throws NullPointerException, so no value ever
 * reaches the collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NothingFlow : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        p53.l()
        throw NullPointerException()
    }
}
