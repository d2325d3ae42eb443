/*
 * Function object that returns its argument unchanged, null included.
 */
package unnamed

internal object Identity : Function1<Any?, Any?> {
    override fun invoke(value: Any?) = value
}
