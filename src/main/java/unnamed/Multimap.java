/*
 * Declares a key-to-many-values collection contract: queries by key, value or key-value pair,
 * views as a map, key set, values and entries, and mutation per pair or per key.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

@CompatibleType
@NotMockable
@ElementsNonNull
public interface Multimap<K, V> {
    Map asMap();

    boolean containsEntry(Object obj, Object obj2);

    Collection entries();

    void clear();

    boolean containsKey(Object obj);

    boolean containsValue(Object obj);

    @Override // java.lang.Object
    boolean equals(Object obj);

    Collection get(Object obj);

    @Override // java.lang.Object
    int hashCode();

    boolean isEmpty();

    Set keySet();

    boolean put(Object obj, Object obj2);

    boolean remove(Object obj, Object obj2);

    Collection removeAll(Object obj);

    int size();

    Collection values();
}
