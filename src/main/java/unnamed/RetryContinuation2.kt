package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Returns the first value emitted by [flow], or null if it completes without emitting.
 * Collection stops early by throwing [AbortCollectException] from the collector.
 */
private suspend fun <T> firstValueOrNull(flow: Flow<T>): T? {
    // The result stays null if the flow completes without emitting, and also if its first value is
    // null.
    var result: T? = null
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            result = value
            // Tagged with this collector so the catch below can tell this abort apart from one
            // thrown by a nested collector.
            throw AbortCollectException(this)
        }
    }
    try {
        flow.collect(collector)
    }
    catch (e: AbortCollectException) {
        // An abort raised by another collector is passed on
        if (e.owner !== collector) throw e
    }
    return result
}
