package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Stores each emitted value as the latest one in the store
internal class LatestValueCollector<T>(private val store: LatestValueStore) : FlowCollector<ValueSnapshot> {
    override suspend fun emit(value: ValueSnapshot) {
        // Overwrites with no comparison, so a repeated equal value is still written.
        store.latest.set(value)
    }
}
