/*
 * Exposes an ItemSequence as an Iterable by delegating iterator to it.
 */
package unnamed

class SourceIterable(@JvmField val source: ItemSequence) : Iterable<Any?> {

    override fun iterator(): Iterator<Any?> = source.iterator()
}
