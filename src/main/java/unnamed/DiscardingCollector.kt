/*
 * Implements ValueCollector for any element type T through a suspending emit.
 */
package unnamed

internal class DiscardingCollector<T> : ValueCollector<T> {
  override suspend fun emit(value: T) {
    throw NullPointerException()
  }
}
