/*
 * Read-only collection of nullable elements that supplies size, membership and iteration to
 * AbstractCollection.
 */
package unnamed

class EmptyCollection : AbstractCollection<Any?>() {
    override val size: Int get() = throw NullPointerException()

    override fun contains(element: Any?): Boolean = throw NullPointerException()

    override fun iterator(): Iterator<Any?> = throw NullPointerException()
}
