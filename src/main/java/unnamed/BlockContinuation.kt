/*
 * Runs the given suspend block in the caller's coroutine and returns its result unchanged.
 */
package unnamed

public suspend fun <T> BlockContinuation(block: suspend () -> T): T {
    return block()
}
