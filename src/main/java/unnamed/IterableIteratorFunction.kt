/*
 * Returns a function reference that calls iterator() on a given Iterable.
 */
package unnamed

internal fun IterableIteratorFunction(): (Iterable<Any?>) -> Iterator<Any?> = Iterable<Any?>::iterator
