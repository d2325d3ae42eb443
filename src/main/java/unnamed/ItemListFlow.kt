package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow that never emits; collecting it always fails.
class ItemListFlow : Flow<List<ItemEntry>> {
    /**
     * Collectors see a NullPointerException rather than a cancellation or an empty list.
     */
    override suspend fun collect(collector: FlowCollector<List<ItemEntry>>) {
        throw NullPointerException()
    }
}
