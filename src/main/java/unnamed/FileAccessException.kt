/*
 * A FileSystemException subclass that passes the file, reason and message to its parent unchanged.
 */
package unnamed

import java.nio.file.FileSystemException

class FileAccessException(file: String?, reason: String?, message: String?) : FileSystemException(file, reason, message)
