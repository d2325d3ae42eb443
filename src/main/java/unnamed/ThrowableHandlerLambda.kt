/*
 * Suspend lambda typed as (Throwable) -> Boolean. Each invoke builds a fresh instance bound to the
 * caller's continuation and runs its body at once, ignoring the throwable argument.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend lambda that accepts any throwable and always answers `true`. */
internal class ThrowableHandlerLambda(
  impl: Int,
  getter: Continuation<Any?>?,
) : SuspendLambda(impl, getter), Function2<Throwable, Continuation<Boolean>, Any?> {

  override fun create(getter: Any?, value: Continuation<*>): Continuation<Unit> {
    return ThrowableHandlerLambda(2, value as Continuation<Any?>) as Continuation<Unit>
  }

  override fun invoke(getter: Throwable, value: Continuation<Boolean>): Any? {
    return (create(getter, value) as ThrowableHandlerLambda).invokeSuspend(Result.success(Unit))
  }

  /**
   * getOrThrow rethrows a failed resume result, so true is returned only after a successful
   * resume.
   */
  override fun invokeSuspend(result: Result<Any?>): Any? {
    result.getOrThrow()
    return true
  }
}
