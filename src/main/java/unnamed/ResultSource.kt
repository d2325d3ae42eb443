/*
 * An interface joining SelectTarget of R with SuspendWaiter that adds no members of its own.
 */
package unnamed

interface ResultSource<R> : SelectTarget<R>, SuspendWaiter
