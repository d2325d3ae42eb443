/*
 * Ignores both parameters and returns ItemCollector.collect called with two nulls.
 */
package unnamed

import java.io.Serializable

private suspend fun <T> collectContinuation(
    initialState: Serializable?,
    iterator: Iterator<T>
): Any? {
    return ItemCollector.collect(null, null)
}
