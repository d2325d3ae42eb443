/*
 * Declares a package-private final generic class over K and V with no members.
 */
package unnamed;

final class KeyValueHolder<K, V> {
}
