/*
 * Copies a collection's elements into arrays. The reported size sets the first capacity, but the
 * iterator decides the final length. If it yields fewer elements, the array is trimmed. If it
 * yields more, the array grows by about half each time. toArray returns an untyped array, while
 * toTypedArray fills the caller's array when it is large enough and otherwise allocates one of the
 * same component type.
 */
package unnamed

val EMPTY: Array<Any?> = arrayOfNulls<Any?>(0)

fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    if (size == 0) return EMPTY
    val iterator = iterator()
    if (!iterator.hasNext()) return EMPTY
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // Grows capacity by roughly 1.5 times, for example a full array of 4 becomes (4*3+1)
            // ushr 1 = 6.
            val minInc = (result.size * 3 + 1) ushr 1
            // If the growth overflowed so that minInc is not above i, capacity is capped at
            // Int.MAX_VALUE - 2, and reaching that cap again throws OutOfMemoryError.
            val newSize = if (minInc > i) minInc else if (i < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError()
            result = result.copyOf(newSize)
        } else {
            if (!iterator.hasNext()) return result.copyOf(i)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> Collection<*>.toTypedArray(array: Array<T>): Array<T> {
    val size = size
    if (size == 0) {
        // An empty result still nulls the first slot of a non-empty caller array.
        if (array.size > 0) array[0] = null as T
        return array
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.size > 0) array[0] = null as T
        return array
    }
    var result: Array<T> = (if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>)
    var i = 0
    while (true) {
        result[i++] = iterator.next() as T
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            val minInc = (result.size * 3 + 1) ushr 1
            val newSize = if (minInc > i) minInc else if (i < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError()
            result = result.copyOf(newSize) as Array<T>
        } else {
            if (!iterator.hasNext()) {
                // When the caller's array had spare room, a null written after the last element
                // marks where the copied elements end.
                if (result === array) {
                    array[i] = null as T
                    return array
                }
                return result.copyOf(i) as Array<T>
            }
        }
    }
}
