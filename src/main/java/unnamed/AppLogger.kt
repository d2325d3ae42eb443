package unnamed

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.os.Process
import android.provider.MediaStore
import android.util.Log
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * File logger: lines go to logcat and, once QuadevexApp has set [logFile], are appended to it on
 * a single background thread. The file is rotated to quadevex_log_old.txt past 10 MiB.
 */
object AppLogger {
    @JvmField @Volatile var initialized: Boolean = false
    @JvmField @Volatile var logDir: File? = null
    @JvmField @Volatile var logFile: File? = null
    @JvmField val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
    @JvmField val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "AppLogger").apply { isDaemon = true }
    }
    @JvmField val errorCaptured = AtomicBoolean(false)

    fun d(tag: String, message: String) {
        Log.d(tag, message)
        write("D", tag, message)
    }

    fun w(tag: String, message: String) {
        Log.w(tag, message)
        write("W", tag, message)
    }

    private fun write(level: String, tag: String, message: String) {
        if (logFile == null) return
        val line = "${synchronized(formatter) { formatter.format(Date()) }} $level/$tag: $message\n"
        executor.execute { append(line) }
    }

    /** Appends [text]; a failed write drops it. Runs on [executor] or the capture thread. */
    @Synchronized
    private fun append(text: String) {
        val file = logFile ?: return
        try {
            if (file.exists() && file.length() > 10 * 1024 * 1024) {
                val old = File(file.parentFile, "quadevex_log_old.txt")
                if (old.exists()) old.delete()
                file.renameTo(old)
            }
            FileWriter(file, true).use { it.write(text) }
        } catch (e: Exception) {
            Log.w("AppLogger", "Log write failed: ${e.message}")
        }
    }

    /**
     * Copies this process's error lines from logcat into the log file until logcat ends. Runs on
     * the daemon thread QuadevexApp starts.
     */
    fun captureErrors() {
        try {
            val process = Runtime.getRuntime()
                .exec(arrayOf("logcat", "-v", "time", "--pid=${Process.myPid()}", "*:E"))
            process.inputStream.bufferedReader().useLines { lines ->
                lines.forEach { append(it + "\n") }
            }
        } catch (e: Exception) {
            Log.w("AppLogger", "Error capture stopped: ${e.message}")
        }
    }

    fun getLogFilePath(): String = logFile?.absolutePath ?: "Not available"

    fun getLogFileSize(): String {
        val bytes = logFile?.takeIf { it.exists() }?.length() ?: 0L
        return when {
            bytes < 1024 -> "$bytes B"
            bytes < 1024 * 1024 -> String.format(Locale.US, "%.1f KB", bytes / 1024.0)
            else -> String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024.0))
        }
    }

    /**
     * Saves the current log (after the rotated one, if any) to Downloads. Returns success and the
     * saved location, or false and the reason.
     */
    fun exportLogs(context: Context): Pair<Boolean, String> {
        val file = logFile
        if (file == null || !file.exists()) return false to "No log file"
        return try {
            val name = "quadevex_log_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())}.txt"
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, "text/plain")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                ?: return false to "Could not create $name"
            val old = File(file.parentFile, "quadevex_log_old.txt")
            resolver.openOutputStream(uri)?.use { out ->
                if (old.exists()) old.inputStream().use { it.copyTo(out) }
                file.inputStream().use { it.copyTo(out) }
            } ?: return false to "Could not write $name"
            true to "${Environment.DIRECTORY_DOWNLOADS}/$name"
        } catch (e: Exception) {
            false to (e.message ?: e.javaClass.simpleName)
        }
    }
}
