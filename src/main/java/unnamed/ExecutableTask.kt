/*
 * Declares a Task that carries a name, priority, timing values and an execute action.
 */
package unnamed

interface ExecutableTask : Task {
    val name: String
    val priority: Int
    val startTime: Long
    val durationMillis: Long
    fun execute()
}
