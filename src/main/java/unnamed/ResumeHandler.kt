/*
 * Callback that resumes the pending continuation with Unit and ignores the cause passed in.
 */
package unnamed

import kotlin.coroutines.resume

internal class ResumeHandler(
    private val continuation: PendingContinuation<Unit>
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        continuation.resume(Unit)
    }
}
