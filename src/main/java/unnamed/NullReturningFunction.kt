/*
 * A one-argument function that ignores its input and returns null every time.
 */
package unnamed

class NullReturningFunction : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return null
    }
}
