package unnamed

import java.util.AbstractList

abstract class IndexedCollection<E>() : AbstractList<E>(), MutableList<E> {

    constructor(i: Int) : this()

    abstract fun elementCount(): Int

    /** Removes the element at [index] and returns it; subclasses must supply it. */
    abstract fun removeElementAt(index: Int): E

    final override fun removeAt(index: Int): E = removeElementAt(index)

    /**
     * Size always comes from elementCount, which subclasses must supply.
     */
    final override val size: Int get() = elementCount()
}
