/*
 * Immutable record of a continuation's result with an optional cancel handler, cancellation
 * callback and cause.
 */
package unnamed

internal data class CompletedContinuation(
    val result: Any?,
    val cancelHandler: CancelHandler? = null,
    val onCancellation: ((Throwable) -> kotlin.Unit)? = null,
    val idempotentResume: Any? = null,
    val cancelCause: Throwable? = null
)
