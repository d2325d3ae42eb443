/*
 * Set whose iterator, size and contains all throw NullPointerException, so AbstractSet operations
 * built on them fail as well.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

class StubSet extends AbstractSet<Object> {
    @Override
    public final Iterator iterator() {
        throw null;
    }

    @Override
    public final int size() {
        throw null;
    }

    @Override
    public final boolean contains(Object object) {
        throw null;
    }
}
