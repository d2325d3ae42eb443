/*
 * Always throws NullPointerException when called, whatever the receiver scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.scopedSuspendLambda() {
    throw NullPointerException()
}
