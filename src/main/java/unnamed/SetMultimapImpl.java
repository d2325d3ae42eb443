/*
 * Narrows the removeAll, entries and get results of BaseMultimap to Set by casting them.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

@ImmutableMarker
@NonnullByDefaultMarker
final class SetMultimapImpl<K, V> extends BaseMultimap<K, V> implements SetValuedMultimap<K, V> {
    @Override
    public final Set removeAll(Object obj) {
        // Each cast throws ClassCastException if the superclass returns a collection that is not a
        // Set.
        return (Set) super.removeAll(obj);
    }

    @Override
    public final Set entries() {
        return (Set) super.entries();
    }

    @Override
    public final Set get(Object obj) {
        return (Set) super.get(obj);
    }

    @Override
    public final Collection values() {
        throw null;
    }

    @Override
    public final InverseMultimap inverse() {
        return null;
    }
}
