package unnamed

/**
 * Wrapper for the value of the collection element and its index in the collection.
 *
 * @param T the type of element contained in the wrapper.
 * @property index the index of the element in the collection.
 * @property value the value of the collection element.
 */
public data class IndexedValue<out T>(val index: Int, val value: T)
