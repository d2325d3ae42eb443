package unnamed

/**
 * Represents the details of a process.
 *
 * @property processName The name of the process.
 * @property pid The process ID.
 * @property importance The importance level of the process.
 * @property isDefaultProcess Whether this is the default process.
 */
data class ProcessDetails(
    val processName: String,
    val pid: Int,
    val importance: Int,
    val isDefaultProcess: Boolean
)
