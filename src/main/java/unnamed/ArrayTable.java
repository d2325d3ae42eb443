/*
 * Fixed-content table built on AbstractTable: rowMap returns immutableValues, which always holds
 * one null row key mapped to a one-entry map with null key and value. size is fixed at 1 to match
 * that single cell.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

@TypeMarker
@ClassMarker
class ArrayTable<R, C, V> extends AbstractTable<R, C, V> {
    @Override
    public final Map rowMap() {
        // The row map is rebuilt on each call rather than cached.
        return immutableValues();
    }

    @Override
    public final Set cellSet() {
        columnKeySet();
        throw null;
    }

    @Override
    public final KeySet columnKeySet() {
        ArgumentChecks.checkNotNull(null, "rowKey");
        throw null;
    }

    @Override
    public final ImmutableCollection createCollection() {
        int flags = KeySet.FLAGS;
        // Each call returns a new one-element set holding null.
        return new SingletonImmutableSet(null);
    }

    @Override
    public final ImmutableMap immutableValues() {
        return ImmutableMap.of(null, ImmutableMap.of(null, null));
    }

    @Override // unnamed.AbstractTable
    public final int size() {
        return 1;
    }
}
