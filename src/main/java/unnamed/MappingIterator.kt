/*
 * Lazily maps a TransformingSequence: each next pulls one element from the source sequence's
 * iterator and returns the transformer's result for it, and hasNext mirrors that iterator.
 */
package unnamed

class MappingIterator(val source: TransformingSequence<*, *>) : Iterator<Any?> {

    val iterator: Iterator<Any?> = source.sequence.iterator()

    override operator fun hasNext(): Boolean {
        return iterator.hasNext()
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun next(): Any? {
        return (source.transformer as (Any?) -> Any?).invoke(iterator.next())
    }
}
