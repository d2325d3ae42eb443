/*
 * Live view over an ArrayMap's values: lookups, iteration, clear and removals act directly on the
 * backing map, and adds throw UnsupportedOperationException. remove, removeAll and retainAll call
 * map.checkWritable() first.
 */
package unnamed

/** Collection view of the values of a map. */
internal class MapValuesView<V>(val map: ArrayMap<Any, V>) : SizedCollection<V>(), MutableCollection<V> {

    override fun computeSize() = map.size

    override fun add(element: V): Boolean { throw UnsupportedOperationException() }
    override fun addAll(elements: Collection<V>): Boolean { throw UnsupportedOperationException() }

    override fun clear() { map.clear() }
    override fun contains(element: V): Boolean = map.containsValue(element)
    override fun isEmpty(): Boolean = map.isEmpty()
    override fun iterator(): MutableIterator<V> = ArrayMap.ArrayMapValuesIterator(map)
    override fun remove(element: V): Boolean {
        map.checkWritable()
        // Only the entry at the one index that indexOfValue returns is removed, so other keys
        // holding an equal value stay. A negative index returns false.
        val index = map.indexOfValue(element)
        if (index >= 0) {
            map.removeAt(index)
            return true
        }
        return false
    }

    override fun removeAll(elements: Collection<V>) = map.run {
        checkWritable()
        super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>) = map.run {
        checkWritable()
        super.retainAll(elements)
    }

}
