/*
 * Callback that passes each Throwable to handleThrowable with a null first argument.
 */
package unnamed

internal class ThrowableHandler : (Throwable) -> Unit {
    override fun invoke(th: Throwable) {
        handleThrowable(null, th)
    }
}
