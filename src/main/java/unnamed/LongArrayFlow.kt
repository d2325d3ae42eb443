/*
 * Cold flow that emits each LongArray element in index order, starting over on every collect.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongArrayFlow(
	private val array: LongArray,
) : Flow<Long> {
	override suspend fun collect(collector: FlowCollector<Long>) {
		for (v in array) collector.emit(v)
	}
}
