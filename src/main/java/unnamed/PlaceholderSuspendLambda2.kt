/*
 * A suspend function object that takes a CoroutineScope and returns Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class PlaceholderSuspendLambda2 : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
