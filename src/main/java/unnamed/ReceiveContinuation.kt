package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes the suspending receive of [ChannelBuffer] and wraps a completed
 * value in a [ReceiveResult].
 */
internal class ReceiveContinuation(val owner: ChannelBuffer, continuation: Continuation<Any?>?) :
  ContinuationImpl(continuation) {

  var result: Any? = null
  var state: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // The sign bit of state is set before awaitElement is called again with null, 0 and 0L.
    state = state or Integer.MIN_VALUE
    val outcome = owner.awaitElement(null, 0, 0L, this)
    // The suspend marker passes through unwrapped, and any other outcome is wrapped in
    // ReceiveResult.
    if (outcome === COROUTINE_SUSPENDED) {
      return outcome
    }
    return ReceiveResult(outcome)
  }
}
