/*
 * Collects by emitting an iterable's elements to the collector one at a time, in iteration order.
 */
package unnamed

class IterableFlow : ValueFlow<Any?> {
  override suspend fun collect(collector: ValueCollector<Any?>) {
    val source: Iterable<Any?> = throw NullPointerException()
    for (element in source) {
      collector.emit(element)
    }
  }
}
