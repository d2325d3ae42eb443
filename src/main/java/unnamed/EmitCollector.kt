/*
 * Flow collector that receives each emitted value of type T.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EmitCollector<T> : FlowCollector<T> {

    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
