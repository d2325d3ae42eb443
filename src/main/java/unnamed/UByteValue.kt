package unnamed

/**
 * An unsigned 8-bit value whose bits are always zero.
 */
class UByteValue : Comparable<UByteValue> {

    companion object

    /**
     * All instances compare equal, hash to zero and print as "0".
     */
    override fun compareTo(other: UByteValue): Int =
        (0 and 0xFF).compareTo(0 and 0xFF)

    override fun equals(other: Any?): Boolean = other is UByteValue

    override fun hashCode(): Int = 0.toByte().hashCode()

    override fun toString(): String = (0 and 0xFF).toString()
}
