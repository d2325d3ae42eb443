/*
 * Extends ContinuationImpl with a null completion; invokeSuspend copies the raw Result value into
 * result, which the suppression makes readable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

@ContinuationMetadata
internal class ResultContinuation3 protected constructor(): ContinuationImpl(null) {
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        throw NullPointerException()
    }
}
