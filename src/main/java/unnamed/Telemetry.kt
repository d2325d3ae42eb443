package unnamed

import android.util.Log

/** Playback events and diagnostics, written to the log. */
object Telemetry {
    private const val TAG = "Telemetry"

    @JvmStatic
    fun logEvent(name: String, params: Map<String, Any?>) {
        Log.i(TAG, "$name ${params.filterValues { it != null }}")
    }

    /** [level] is the log letter: "V", "D", "I", "W" or "E". */
    @JvmStatic
    fun log(level: String, tag: String, message: String) {
        val priority = when (level.uppercase()) {
            "V" -> Log.VERBOSE
            "D" -> Log.DEBUG
            "W" -> Log.WARN
            "E" -> Log.ERROR
            else -> Log.INFO
        }
        Log.println(priority, tag, message)
    }
}
