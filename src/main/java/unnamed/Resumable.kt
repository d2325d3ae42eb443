/*
 * Exposes a result and a state, and attempts resumption on a ContinuationImpl, answering with a
 * nullable Boolean.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

interface Resumable<in T> {
    fun getResult(): Any?
    fun getState(): Any?
    fun tryResume(continuation: ContinuationImpl): Boolean?
}
