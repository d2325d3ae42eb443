/*
 * Suspending function object run with a CoroutineScope that returns nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class CoroutineAction : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
