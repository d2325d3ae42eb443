/*
 * Function taking any value that throws NullPointerException whenever invoked.
 */
package unnamed

internal class ThrowingFunction : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        throw NullPointerException()
    }
}
