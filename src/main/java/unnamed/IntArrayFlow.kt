/*
 * Cold flow that emits each element of the wrapped IntArray in index order on every collect.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntArrayFlow(
    private val array: IntArray
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        array.forEach { collector.emit(it) }
    }
}
