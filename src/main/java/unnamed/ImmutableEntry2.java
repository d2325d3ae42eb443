/*
 * Holds a fixed key/value pair as a read-only map entry. Both parts are set once in the
 * constructor, and setValue always throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;

@PlatformCompatible
@NonNullElements
class ImmutableEntry2<K, V> extends BaseMapEntry<K, V> implements Serializable {
    public final Object key;
    public final Object value;

    /**
     * Stores both arguments exactly as given and does no null check of its own.
     */
    public ImmutableEntry2(Object obj, Object obj2) {
        super(0);
        this.key = obj;
        this.value = obj2;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
