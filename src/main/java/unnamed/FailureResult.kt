/*
 * An Outcome variant that holds the Throwable that ended the computation.
 */
package unnamed

internal class FailureResult<T>(@JvmField val finalException: Throwable) : Outcome<T>()
