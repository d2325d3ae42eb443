/*
 * A Map.Entry whose key and value are fixed at construction.
 */
package unnamed

internal final class ImmutableEntry<K, V>(
    override val key: K,
    override val value: V
) : Map.Entry<K, V>
