/*
 * Suspending action holding an ActionHost and an input; invoking it throws NullPointerException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal final class SuspendActionLambda(
    @JvmField val owner: ActionHost,
    @JvmField val input: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
