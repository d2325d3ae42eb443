/*
 * Wraps an Int and reads its 32 bits as an unsigned number for ordering and printing, while
 * equality and hashing use the raw bits.
 */
package unnamed

@InlineValue
@PublicApiMarker
@SinceVersion
public class UnsignedInt(@JvmField val value: Int) : Comparable<UnsignedInt> {
  // Flipping the sign bit makes signed comparison order the values as unsigned.
  override operator fun compareTo(other: UnsignedInt): Int =
    (value xor Int.MIN_VALUE).compareTo(other.value xor Int.MIN_VALUE)

  override fun equals(other: Any?): Boolean = other is UnsignedInt && value == other.value

  override fun hashCode(): Int = value.hashCode()

  override fun toString(): String = toUnsignedString(value)

  public companion object Companion {
    // Widening to Long and masking with 0xFFFFFFFF keeps a non-negative value, so -1 prints as
    // 4294967295.
    @JvmStatic
    public fun toUnsignedString(value: Int): String = (value.toLong() and 0xFFFFFFFFL).toString()
  }
}
