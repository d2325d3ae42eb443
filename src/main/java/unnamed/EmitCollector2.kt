package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A [FlowCollector] whose [emit] always fails with a [NullPointerException]. */
class EmitCollector<T> : FlowCollector<T> {
    /**
     * Any flow collected with this collector fails on its first emitted value.
     */
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
