/*
 * A coroutine exception handler context element whose cancellation hook does nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler protected constructor(): BaseContextElement(null), CoroutineExceptionHandler {

    override fun onCancellation() {
    }
}
