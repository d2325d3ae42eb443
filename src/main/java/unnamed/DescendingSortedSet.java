/*
 * Reverse-order view of a forward sorted set. It owns no elements and answers each query by
 * calling the forward set with directions swapped: iteration uses the forward descending iterator,
 * ceiling and floor trade places, as do higher and lower, and head and tail subsets swap.
 * Descending this view again returns the original forward set rather than adding a second wrapper.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableSet;

@CollectionMarker
@Compatible
final class DescendingSortedSet<E> extends SortedSetBase<E> {
    public final SortedSetBase forward;

    public DescendingSortedSet(SortedSetBase sortedSetBase) {
        // Reversing the comparator keeps ordering in the base class consistent with this view's
        // iteration order.
        super(SortOrder.from(sortedSetBase.comparator).reverse());
        this.forward = sortedSetBase;
    }

    @Override
    public final SortedSetBase headSetImpl(Object obj, boolean z) {
        // In reverse order a head set holds the elements after obj in forward order, so it is the
        // forward tail set, flipped back.
        return this.forward.tailSubset(obj, z).descendingView();
    }

    @Override
    public final SortedSetBase subSetImpl(Object obj, boolean z, Object obj2, boolean z2) {
        // Bounds swap ends: a reverse request from 4 down to 2 over {1..5} becomes forward 2..4,
        // then is flipped.
        return this.forward.rangeSubset(obj2, z2, obj, z).descendingView();
    }

    @Override
    public final SortedSetBase tailSetImpl(Object obj, boolean z) {
        return this.forward.headSubset(obj, z).descendingView();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.forward.contains(obj);
    }

    @Override
    public final Iterator descendingIterator() {
        return this.forward.readOnlyIterator();
    }

    @Override
    public final Iterator iterator() {
        return this.forward.readOnlyDescendingIterator();
    }

    @Override
    public final Object ceiling(Object obj) {
        // The smallest element at or after obj in reverse order is the largest at or before it in
        // forward order; for {1,3,5}, ceiling(4) gives 3.
        return this.forward.floor(obj);
    }

    @Override
    public final Object floor(Object obj) {
        return this.forward.ceiling(obj);
    }

    @Override
    public final Object higher(Object obj) {
        return this.forward.lower(obj);
    }

    @Override
    public final Object lower(Object obj) {
        return this.forward.higher(obj);
    }

    @Override
    public final int size() {
        return this.forward.size();
    }

    @Override
    public final SortedSetBase subsetUnsupported() {
        throw new AssertionError("should never be called");
    }

    @Override
    public final ReadOnlyIterator readOnlyDescendingIterator() {
        return this.forward.readOnlyIterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        // Returns the backing set itself, so a double reversal shares all state with the original.
        return this.forward;
    }

    @Override
    public final SortedSetBase descendingView() {
        return this.forward;
    }

    @Override
    public final boolean isPartialView() {
        return this.forward.isPartialView();
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return this.forward.readOnlyDescendingIterator();
    }
}
