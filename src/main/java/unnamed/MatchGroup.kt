/*
 * Pairs matched text with its t33 range. equals and hashCode use both fields, so groups with equal
 * text but different ranges are not equal.
 */
package unnamed

public class MatchGroup(
    public val value: String,
    public val range: t33
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchGroup) return false

        if (value != other.value) return false
        if (range != other.range) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + range.hashCode()
        return result
    }

    public override fun toString(): String = "MatchGroup(value=$value, range=$range)"
}
