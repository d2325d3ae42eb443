/*
 * Holds a single nullable value in a field exposed directly to Java.
 */
package unnamed

internal class ValueHolder2(@JvmField val value: Any?)
