/*
 * When invoked with any throwable, removes the pending callback from the host's handler.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class RemoveCallbacksHandler(
    private val host: HostView,
    private val callback: PendingCallback
) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        host.handler.removeCallbacks(callback)
    }
}
