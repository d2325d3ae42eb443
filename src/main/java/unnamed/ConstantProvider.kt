/*
 * Wraps a value as a no-argument function that returns that same stored value on every call.
 */
package unnamed

internal class ConstantProvider(@JvmField val value: Any?) : LambdaBase<Any?>(
    0
), Function0<Any?> {
    override operator fun invoke(): Any? {
        return value
    }
}
