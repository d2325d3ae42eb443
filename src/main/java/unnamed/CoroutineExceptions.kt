/*
 * Reports an uncaught coroutine exception by calling the registered handlers in order. A
 * HandledExceptionSignal from any handler returns from handleUncaught, which skips the final
 * report. Any other handler failure goes to the current thread's uncaught-exception handler, and
 * the loop continues. Afterwards the original throwable goes there as well, with the context
 * attached as suppressed.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object CoroutineExceptions {
    fun handleUncaught(context: CoroutineContext, throwable: Throwable) {
        ExceptionHandlerRegistry.handlers.forEach {
            try {
                it.af()
            } catch (e: HandledExceptionSignal) {
                return
            } catch (t: Throwable) {
                var throwableToAdd = throwable
                // If a handler rethrows the original, it is reported as-is. A different failure is
                // wrapped, and the original is kept as suppressed.
                if (throwable !== t) {
                    throwableToAdd = RuntimeException("Exception while trying to handle coroutine exception", t)
                    throwableToAdd.addSuppressed(throwable)
                }
                Thread.currentThread().let { thread ->
                    thread.uncaughtExceptionHandler.uncaughtException(thread, throwableToAdd)
                }
            }
        }

        try {
            // Failures while attaching the diagnostic are ignored, so the original still reaches
            // the thread handler.
            throwable.addSuppressed(ContextDiagnosticException(context))
        } catch (t: Throwable) {
        }

        Thread.currentThread().let { thread ->
            thread.uncaughtExceptionHandler.uncaughtException(thread, throwable)
        }
    }
}
