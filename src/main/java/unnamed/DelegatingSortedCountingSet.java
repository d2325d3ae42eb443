/*
 * Sorted counting set that forwards every ordering query, entry access, polling call, range view
 * and descending view to the set returned by delegateMultiset, which subclasses must supply.
 * delegateSet and delegate hand back that same object, so the parent's unsorted forwarding and
 * these sorted methods act on one backing set. Every override here except delegateMultiset is
 * final, so subclasses change behavior only through the delegate they return or the two inner
 * helper classes.
 */
package unnamed;

import java.util.Comparator;
import java.util.NavigableSet;

@NonNullElements
@CompatibleType
public abstract class DelegatingSortedCountingSet<E> extends DelegatingCountingSet<E> implements SortedCountingSet<E> {

    /**
     * Descending view whose backing set is this wrapper rather than the delegate, so its reads go
     * through the forwarding methods below.
     */
    public abstract class StandardDescendingMultiset extends DescendingCountingSet<E> {
        @Override
        public final SortedCountingSet backingMultiset() {
            return DelegatingSortedCountingSet.this;
        }
    }

    /**
     * Navigable element set built over this wrapper, so its lookups pass through this class's
     * forwarding instead of reaching the delegate directly.
     */
    public class StandardElementSet extends SortedCountingSets.NavigableElementSet<E> {
        protected StandardElementSet() {
            super(DelegatingSortedCountingSet.this);
        }
    }

    @Override
    public abstract SortedCountingSet delegateMultiset();

    @Override
    public final Comparator comparator() {
        return delegateMultiset().comparator();
    }

    @Override
    public final NavigableSet elementSet() {
        return delegateMultiset().elementSet();
    }

    @Override
    public final CountingSet.Entry firstEntry() {
        return delegateMultiset().firstEntry();
    }

    @Override
    public final CountingSet.Entry lastEntry() {
        return delegateMultiset().lastEntry();
    }

    @Override
    public final CountingSet.Entry pollFirstEntry() {
        return delegateMultiset().pollFirstEntry();
    }

    @Override
    public final CountingSet.Entry pollLastEntry() {
        return delegateMultiset().pollLastEntry();
    }

    @Override
    public final SortedCountingSet headMultiset(Object upperBound, BoundKind boundType) {
        return delegateMultiset().headMultiset(upperBound, boundType);
    }

    @Override
    public final SortedCountingSet subMultiset(Object lowerBound, BoundKind lowerBoundType, Object upperBound, BoundKind upperBoundType) {
        return delegateMultiset().subMultiset(lowerBound, lowerBoundType, upperBound, upperBoundType);
    }

    @Override
    public final SortedCountingSet tailMultiset(Object lowerBound, BoundKind boundType) {
        return delegateMultiset().tailMultiset(lowerBound, boundType);
    }

    @Override
    public final CountingSet delegateSet() {
        return delegateMultiset();
    }

    @Override
    public final Object delegate() {
        return delegateMultiset();
    }

    @Override
    public final SortedCountingSet descendingMultiset() {
        return delegateMultiset().descendingMultiset();
    }

}
