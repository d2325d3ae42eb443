/*
 * The recursive bound requires T to be a Throwable that implements this interface for itself.
 */
package unnamed

@ApiMarker
interface SelfBoundThrowable<T> where T : Throwable, T : SelfBoundThrowable<T>
