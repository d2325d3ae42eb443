/*
 * Base class whose equals is true only for the same instance and false for non-EmptyMarker6
 * objects, and whose toString always gives {}.
 */
package unnamed

abstract class EmptyMarker6 {
    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other is EmptyMarker6) {
            throw NullPointerException()
        }
        return false
    }

    final override fun hashCode(): Int = throw NullPointerException()

    final override fun toString(): String = "{}"
}
