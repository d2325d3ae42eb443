package unnamed

/**
 * Builds the message reported when blocking work runs on a non-blocking thread.
 */
internal object BlockingThreadCheck : () -> String {
    /**
     * Built on each call, so the message names the thread that invoked it.
     */
    override fun invoke(): String =
        "Must be called on a blocking thread, was called on " + ThreadNames.current() + "."
}
