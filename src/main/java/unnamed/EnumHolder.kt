/*
 * Serializable generic class over any enum type, holding no state and carrying an empty companion.
 */
package unnamed

import java.io.Serializable

class EnumHolder<E : Enum<E>> : Serializable {
    companion object
}
