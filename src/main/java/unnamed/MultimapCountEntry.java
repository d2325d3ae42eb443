/*
 * Entry view over one map entry. The element is the entry's key, and the count is the current size
 * of its value, which must be a Collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

class MultimapCountEntry extends CountingSets.BaseEntry<Object> {
    public final Map.Entry entry;

    public MultimapCountEntry(Map.Entry entry) {
        super(0);
        this.entry = entry;
    }

    @Override
    public final Object getElement() {
        return this.entry.getKey();
    }

    @Override
    public final int getCount() {
        return ((Collection) this.entry.getValue()).size();
    }
}
