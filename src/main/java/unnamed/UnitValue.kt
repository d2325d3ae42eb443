/*
 * A singleton whose only member is toString, which returns "kotlin.Unit".
 */
package unnamed

public object UnitValue {
    override fun toString(): String = "kotlin.Unit"
}
