/*
 * Saved state for a suspended SuspendLock.await call. invokeSuspend records the resume value and
 * re-enters await with this object. JvmField exposes owner, result and label as plain fields
 * without accessors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

private class LockAwaitContinuation(
    @JvmField val lock: SuspendLock,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    @JvmField var owner: SuspendLock? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Flag the label as resumed before re-entering the suspending call
        label = label or Int.MIN_VALUE
        return lock.await(this)
    }
}
