/*
 * Treats every instance as equal: compareTo returns 0 for any non-null argument and throws
 * NullPointerException for a null one.
 */
package unnamed;

class ComparableNoOp implements Comparable<ComparableNoOp> {
    @Override
    public final int compareTo(final ComparableNoOp comparableNoOp) {
        comparableNoOp.getClass();
        return Float.compare(0.0f, 0.0f);
    }
}
