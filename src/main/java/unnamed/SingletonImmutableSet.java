/*
 * Immutable set holding exactly one non-null element, with every query answered directly from that
 * element.
 */
package unnamed;

import java.util.Iterator;

@CompatibleType
@ElementsNonNull
final class SingletonImmutableSet<E> extends BaseImmutableSet<E> {

    public final transient Object element;

    public SingletonImmutableSet(Object obj) {
        // Calling getClass throws NullPointerException for null, enforcing the non-null element.
        obj.getClass();
        this.element = obj;
    }

    @Override
    public final BaseImmutableList asList() {
        return BaseImmutableList.of(this.element);
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        // Writes the element at index i and returns i + 1, the next free slot; copying at 3 fills
        // slot 3 and returns 4.
        objArr[i] = this.element;
        return i + 1;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Equals the sum of element hashes that a one-element set must report.
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return readOnlyIterator();
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return new IteratorHelpers.SingleIterator<>(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return "[" + this.element.toString() + "]";
    }
}
