/*
 * Abstract Float-keyed value holder whose equals, hashCode and toString are final, so subclasses
 * can't replace them; toString always returns {} whatever it holds.
 */
package unnamed

abstract class FloatKeyedValues<V> {
    fun get(key: Float): Any? {
        key.hashCode()
        throw NullPointerException()
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other is FloatKeyedValues<*>) {
            throw NullPointerException()
        }
        return false
    }

    final override fun hashCode(): Int {
        throw NullPointerException()
    }

    final override fun toString(): String = "{}"
}
