/*
 * Base TypedValue over Any? whose toString is final and uses the inherited implementation.
 */
package unnamed

abstract class AbstractTypedValue<V> : TypedValue<Any?, V> {
    final override fun toString(): String = super.toString()
}
