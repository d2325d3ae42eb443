/*
 * Collects exceptions from file operations. The count includes every exception, while the list
 * keeps at most 64. When path is set, each kept exception is wrapped in a FileSystemException that
 * names that path.
 */
package unnamed

import java.nio.file.FileSystemException
import java.nio.file.Path

internal class FileErrorCollector {
    @JvmField var count: Int = 0
    @JvmField var path: Path? = null
    @JvmField val errors: ArrayList<Exception> = ArrayList()

    // Every error is counted, but only the first 64 are kept.
    fun add(exception: Exception) {
        count++
        if (errors.size < 64) {
            var error = exception
            if (path != null) {
                error = FileSystemException(path.toString()).initCause(exception) as FileSystemException
            }
            errors.add(error)
        }
    }
}
