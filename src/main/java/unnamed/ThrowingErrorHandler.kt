/*
 * Holds a one-argument function that ignores its argument and always throws NullPointerException.
 */
package unnamed

private val ThrowingErrorHandler: Function1<Throwable, Unit> = { _ ->
    try {
        throw NullPointerException()
    } catch (e: Throwable) {
        throw NullPointerException()
    }
}
