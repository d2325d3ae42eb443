/*
 * Wraps a long whose 64 bits are read as unsigned, so -1 stands for 2^64 - 1. Comparison and the
 * double, float and string conversions follow unsigned rules, while intValue and longValue return
 * the raw bits.
 */
package unnamed;

import java.io.Serializable;

/**
 * An immutable representation of an unsigned {@code long}.
 */
@CompatibleType
@ImmutableType
public final class UnsignedLong extends Number implements Comparable, Serializable {
	static {
		// Zero, one and the maximum value are created when the class loads.
		new UnsignedLong(0);
		new UnsignedLong(1);
		new UnsignedLong(-1);
	}

	/** The underlying long value. */
	public final long value;

	public UnsignedLong(long value) {
		this.value = value;
	}

	public final int compareTo(Object val) {
		return UnsignedMath.compare(value, ((UnsignedLong)val).value);
	}

	public final double doubleValue() {
		// A negative raw value is halved with a logical shift, keeping the low bit so rounding is
		// preserved, then doubled back.
		return (value >= 0) ? value 
				: ((value >>> 1) | (value & 1)) * 2.0;
	}

	public final boolean equals(Object o) {
		return (o instanceof UnsignedLong)
				? value == ((UnsignedLong) o).value
				: false;
	}

	public final float floatValue() {
		return (value >= 0) ? value
				: ((value >>> 1) | (value & 1)) * 2.0f;
	}

	public final int hashCode() {
		return LongHashing.hash(value);
	}

	public final int intValue() {
		return (int) value;
	}

	public final long longValue() {
		return value;
	}

	public final String toString() {
		if (value == 0) {
			return "0";
		}
		if (value > 0) {
			return Long.toString(value, 10);
		}
		char[] buf = new char[64];
		// Shifting right by one and dividing by 5 equals unsigned division by 10, which leaves the
		// last digit as the remainder. Example: -1 gives i = 1844674407370955161 and last digit 5.
		long i = (value >>> 1) / 5;
		int s = 63;
		buf[s--] = Character.forDigit((int) (value - i * 10), 10);
		while (i > 0) {
			buf[s--] = Character.forDigit((int) (i % 10), 10);
			i /= 10;
		}
		return new String(buf, s + 1, 64 - (s + 1));
	}
}
