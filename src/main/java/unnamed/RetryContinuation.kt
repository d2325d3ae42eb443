/*
 * Always throws NullPointerException when called, so it never returns.
 */
package unnamed

private suspend fun <T> retryContinuation(): T {
    throw NullPointerException()
}
