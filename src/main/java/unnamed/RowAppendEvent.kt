/*
 * Value type for a row index and its appended items; equality, hash and text use both fields.
 */
package unnamed

class RowAppendEvent(
    val rowIndex: Int,
    val newItems: List<*>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RowAppendEvent) return false
        val dn = other
        if (rowIndex != dn.rowIndex) return false
        if (newItems != dn.newItems) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 times the row index plus the list hash; for example, row 2 with an empty
        // list gives 62 + 1 = 63.
        val i = rowIndex.hashCode() * 31
        return newItems.hashCode() + i
    }

    override fun toString(): String {
        return "RowAppendEvent(rowIndex=" + rowIndex + ", newItems=" + newItems + ")"
    }
}
