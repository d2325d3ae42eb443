/*
 * Multimap whose per-key values are SortedSets. The Set-typed getValues defaults to
 * getSortedValues, so implementers provide only the sorted form.
 */
package unnamed;

import java.util.Set;
import java.util.SortedSet;

@CollectionMarker
@ElementMarker
public interface SortedMultimap<K, V> extends MultimapBase<K, V> {
    @Override
    SortedSet get(Object obj);

    @Override
    default Set getValues(Object obj) {
        return getSortedValues(obj);
    }

    @Override
    SortedSet getSortedValues(Object obj);
}
