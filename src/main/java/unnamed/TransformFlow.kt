/*
 * Flow that sends each upstream value through a TransformCollector, which applies the suspending
 * action before the result reaches the downstream collector.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformFlow(
    private val flow: Flow<Any?>,
    private val action: suspend (Any?) -> Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A fresh flag is made for each collect, so separate collections share no state.
        val done = Ref.BooleanRef()
        val relay = TransformCollector(done, collector, action)
        flow.collect(relay)
    }
}
