/*
 * Suspends a coroutine until a Play services Task finishes, then returns its result or throws its
 * failure.
 */
package unnamed

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

object TaskAwaiter {

    suspend fun <T> await(task: Task<T>): T {
        // An unfinished task resumes through a listener run on a direct executor; a finished one
        // is checked right away, exception first, then cancellation, then result.
        if (!task.isComplete) {
            return suspendCancellableCoroutine { cont ->
                task.addOnCompleteListener(
                    DirectExecutor.INSTANCE,
                    TaskContinuationListener(cont)
                )
            }
        }

        val e = task.exception
        if (e != null) {
            throw e
        } else if (task.isCanceled) {
            throw CancellationException("Task $task was cancelled normally.")
        } else {
            return task.result
        }
    }
}
