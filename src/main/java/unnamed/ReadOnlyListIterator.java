/*
 * List iterator base that forbids changes: add and set always throw UnsupportedOperationException,
 * and subclasses cannot override them because both are final.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {

    @Override
    public final void add(final Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(final Object obj) {
        throw new UnsupportedOperationException();
    }
}
