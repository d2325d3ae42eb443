/*
 * Iterator over exactly one value. It marks itself exhausted by storing a private sentinel, so
 * null can still be the element.
 */
package unnamed;

import java.util.NoSuchElementException;

final class SingleValueIterator extends BaseIterator {
    public Object value;
    /**
     * Compared only by identity, so no value passed in can match it.
     */
    public static final Object SENTINEL = new Object();

    public SingleValueIterator(Object obj) {
        this.value = obj;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.value != SENTINEL;
    }

    @Override // java.util.Iterator
    public final Object next() {
        Object obj = this.value;
        if (obj == SENTINEL) {
            throw new NoSuchElementException();
        }
        // Overwriting drops the returned value's reference, and every later next call then throws.
        this.value = SENTINEL;
        return obj;
    }
}
