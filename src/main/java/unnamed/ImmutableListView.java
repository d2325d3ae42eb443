/*
 * Set view backed by a sorted collection source, which it iterates through its list form. Both
 * iterator and listIteratorAtStart return a list iterator starting at index 0, and the entry view
 * wraps this object.
 */
package unnamed;

import java.util.Iterator;

final class ImmutableListView extends IndexedSet {
    public final SortedCollectionSource source;

    public ImmutableListView(SortedCollectionSource source) {
        this.source = source;
    }

    @Override
    public final ReadOnlyCollection createEntryView() {
        return new IndexedSetListView(this);
    }

    @Override
    public final ReadOnlyIterator listIteratorAtStart() {
        return asList().listIterator(0);
    }

    @Override
    public final SortedCollectionSource getSource() {
        return this.source;
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }
}
