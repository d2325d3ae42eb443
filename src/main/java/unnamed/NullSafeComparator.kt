package unnamed

@DefaultComparatorMarker
class NullSafeComparator<T : SortableItem>(
    private val delegate: PrimaryComparator<T?>
) : Comparator<T> {
    /**
     * The delegate's result wins. For example, on a tie, a first priority of 5 and a null second
     * priority give 0.compareTo(5), which is negative, so first sorts earlier.
     */
    override fun compare(first: T, second: T): Int {
        return doCompare(delegate.compare(first, second), first, second)
    }

    /**
     * Returns [result] when it is not 0; otherwise orders by priority, highest first,
     * with a missing priority counted as 0.
     */
    private fun doCompare(
        result: Int,
        previous: SortableItem,
        current: SortableItem
    ): Int {
        if (result != 0) {
            return result
        }
        val l2 = current.priority ?: 0
        val l1 = previous.priority ?: 0
        return l2.compareTo(l1)
    }
}
