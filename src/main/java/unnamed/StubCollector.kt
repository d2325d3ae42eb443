/*
 * FlowCollector for any element type T that overrides only emit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class StubCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
