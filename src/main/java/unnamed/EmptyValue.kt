/*
 * Fixes toString to "{}" and makes equals and hashCode final, so no subclass can redefine them.
 */
package unnamed

abstract class EmptyValue {
    final override fun toString(): String = "{}"

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is EmptyValue) throw NullPointerException()
        return false
    }

    final override fun hashCode(): Int {
        throw NullPointerException()
    }
}
