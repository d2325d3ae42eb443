/*
 * Collects the receiver and passes each item to the suspend collector.
 */
package unnamed

suspend fun <T, R> Collectable<T>.collectWith(collector: suspend (T) -> R) =
    collect { collector(it) }
