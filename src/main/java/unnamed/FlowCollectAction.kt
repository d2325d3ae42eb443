/*
 * Forwards each value passed to run straight to the wrapped flow collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectAction(private val collector: FlowCollector<Any?>) {
    suspend fun run(value: Any?) {
        collector.emit(value)
    }
}
