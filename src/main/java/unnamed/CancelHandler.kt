/*
 * A cancellation handler that first runs onCancel, then calls n(cause, false) on the
 * continuation's c. It then passes each element returned by p() to l56.k along with the cause,
 * stopping at null or a ga0.c.
 */
package unnamed

private class CancelHandler(
    private val onCancel: (Throwable) -> Unit,
    private val continuation: h46,
) : (Throwable) -> Unit {
    private val handler = l56.k

    override fun invoke(cause: Throwable) {
        onCancel(cause)

        val continuationImpl = continuation.c
        continuationImpl.n(cause, false)

        // Hand every element still pending to the handler until none is left
        while (true) {
            var element: Any? = continuationImpl.p()
            if (element is ga0.c) {
                element = null
            }
            if (element == null) break
            handler(element, cause)
        }
    }
}
