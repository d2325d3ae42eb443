/*
 * Collector whose emit calls ensureContextActive on the current coroutine context and then always
 * throws NullPointerException.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal class CollectorAdapter2<T> : FlowCollector2<T> {

    public override suspend fun emit(value: T) {
        ensureContextActive(coroutineContext)
        throw NullPointerException()
    }
}
