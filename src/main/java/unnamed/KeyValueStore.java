/*
 * Member-less generic key/value interface, annotated Immutable and StoreMarker.
 */
package unnamed;

@Immutable
@StoreMarker
public interface KeyValueStore<K, V> {
}
