/*
 * A value, label and optional short label for one choice in a segmented control. Instances with
 * equal fields are equal.
 */
package unnamed

class SegmentOption(val value: String, val label: String, val shortLabel: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SegmentOption

        if (value != other.value) return false
        if (label != other.label) return false
        if (shortLabel != other.shortLabel) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual factor-31 combination of all three fields. A null shortLabel adds 0, so
        // two options that differ only by null versus absent text still hash alike, which matches
        // equals.
        var result = value.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + (shortLabel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "SegmentOption(value=$value, label=$label, shortLabel=$shortLabel)"
}
