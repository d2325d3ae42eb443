/*
 * FlowCollector whose emit throws NullPointerException for every value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class BooleanCollector2<T> : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw NullPointerException()
    }
}
