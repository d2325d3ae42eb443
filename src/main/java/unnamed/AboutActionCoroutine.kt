/*
 * Runs the log export for AboutFragment as a suspend block. The export runs on the IO dispatcher;
 * then a toast reports the path or the error, and the size line is refreshed.
 */
package unnamed

import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** ClickListener action 1: saves the log file to Downloads and shows where, then the new size. */
internal class AboutActionCoroutine(
    private val fragment: AboutFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // exportLogs returns a success flag with either the saved path or an error text.
        val (saved, pathOrError) = withContext(Dispatchers.IO) { AppLogger.exportLogs(fragment.requireContext()) }
        val message = if (saved) "Logs saved to: $pathOrError" else "Failed to export logs: $pathOrError"
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
        fragment.logSizeText.text = "Size: " + AppLogger.getLogFileSize()
    }
}
