/*
 * Singleton ordering that compares values with their own compareTo. Its reverse returns the
 * reversed natural-ordering singleton.
 */
package unnamed;

import java.io.Serializable;

/** An ordering that uses the natural order of the values. */
final class NaturalOrdering extends ValueOrdering implements Serializable {
	public static final NaturalOrdering INSTANCE = new NaturalOrdering();

	public final int compare(Object left, Object right) {
		Comparable left2 = (Comparable) left;
		Comparable right2 = (Comparable) right;
		// These getClass calls make a null argument throw NullPointerException before any
		// comparison.
		left2.getClass();
		right2.getClass();
		return left2.compareTo(right2);
	}

	public final ValueOrdering reverse() {
		return ReversedNaturalOrdering.INSTANCE;
	}

	public final String toString() {
		return "Ordering.natural()";
	}

	public NaturalOrdering() {
		super(0);
	}
}
