/*
 * Wraps a map entry from an EntrySource and forwards reads and writes to it. Each new value is
 * first checked against the owning map's matches rule for the entry's key.
 */
package unnamed;

import java.util.Map;

class MapEntryWrapper extends DelegatingEntry<Object, Object> {
    public final Map.Entry entry;
    public final EntrySource parent;

    public MapEntryWrapper(EntrySource parent, Map.Entry entry) {
        this.parent = parent;
        this.entry = entry;
    }

    @Override
    public final Object delegate() {
        return this.entry;
    }

    @Override
    public final Map.Entry delegateEntry() {
        return this.entry;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // Only values accepted for this key by the owning map may be stored
        ArgumentChecks.checkArgument(this.parent.source.outer.matches(getKey(), obj));
        // The write reaches the wrapped entry only after checkArgument returns.
        return super.setValue(obj);
    }
}
