/*
 * Suspend extension that runs iterate on the receiving SetIterationOwner.
 */
package unnamed

internal suspend fun SetIterationOwner.SetIterationContinuation() {
    iterate()
}
