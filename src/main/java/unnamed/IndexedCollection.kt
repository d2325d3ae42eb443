package unnamed

import java.util.AbstractList

abstract class IndexedCollection<E>() : AbstractList<E>(), MutableList<E> {

    constructor(i: Int) : this()

    abstract fun elementCount(): Int

    abstract fun elementAt(index: Int): E

    final override fun removeAt(index: Int): E = elementAt(index)

    /**
     * Size always comes from elementCount, which subclasses must supply.
     */
    final override val size: Int get() = elementCount()
}
