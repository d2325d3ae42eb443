/*
 * Map base class built on the entries set that subclasses supply: lookups scan that set linearly,
 * while size, hashCode and toString delegate to it.
 */
package unnamed

abstract class ReadOnlyMap<K, V> : Map<K, V> {

    abstract override val entries: Set<Map.Entry<K, V>>

    /**
     * Linear scan comparing keys with ==, so each lookup is O(n), the first match wins, and a null
     * key matches an entry whose key is null.
     */
    fun findEntry(key: K): Map.Entry<K, V>? {
        for (entry in entries) {
            if (entry.key == key) {
                return entry
            }
        }

        return null
    }

    final override fun containsKey(key: K): Boolean = findEntry(key) != null

    /**
     * Scans the values with ==, so a null argument matches any null-valued entry.
     */
    final override fun containsValue(value: V): Boolean = entries.any { it.value == value }

    @Suppress("UNCHECKED_CAST")
    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Map<*, *>) {
            return false
        }
        // Maps of different sizes are unequal before any entry is compared.
        if (size != other.size) {
            return false
        }
        // Keys are cast to K unchecked; a null entry makes the maps unequal.
        for (entry in other.entries as Set<Map.Entry<*, *>?>) {
            if (entry == null) {
                return false
            }
            val key = entry.key as K
            val value = entry.value
            val ourValue = get(key)
            // A null value also requires the key to exist here, so {a=null} differs from a map
            // without a, even though get returns null for both.
            if (value != ourValue || (ourValue == null && !containsKey(key))) {
                return false
            }
        }
        return true
    }

    final override fun get(key: K): V? = findEntry(key)?.value

    /**
     * Hash of the entries set, so equal maps hash alike as the Map contract requires.
     */
    final override fun hashCode(): Int = entries.hashCode()

    final override fun isEmpty(): Boolean = size == 0

    final override val keys: Set<K>
        get() = throw NullPointerException()

    final override val size: Int
        get() = entries.size

    /**
     * Formats as {k1=v1, k2=v2}, or {} when the map is empty.
     */
    final override fun toString(): String =
        entries.joinToString(", ", "{", "}") { "${it.key}=${it.value}" }

    final override val values: Collection<V>
        get() = throw NullPointerException()

    companion object
}
