package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build

/** Helper for accessing process information. */
object ProcessInfoHelper {

    /**
     * Creates a ProcessInfo with the given values. The process is never marked as the default
     * process.
     *
     * @param processName The name of the process.
     * @param pid The pid of the process.
     * @param importance The importance of the process.
     * @return The process information.
     */
    fun createProcessInfo(
        processName: String,
        pid: Int,
        importance: Int = 0,
    ): CrashReport.Session.SessionEvent.App.ProcessInfo {
        val builder = CrashReport.Session.SessionEvent.App.ProcessInfo.builder()
        builder.setProcessName(processName)
        builder.setPid(pid)
        builder.setImportance(importance)
        // Values built here are always marked as not the default process.
        builder.setDefaultProcess(false)
        return builder.build()
    }

    /**
     * Returns information about all running processes for the app.
     *
     * @return A list of running processes for the app.
     */
    fun getAppProcesses(context: Context): ArrayList<CrashReport.Session.SessionEvent.App.ProcessInfo> {
        // Only processes running under this app's uid are kept.
        val currentUid = context.applicationInfo.uid
        val defaultProcessName = context.applicationInfo.processName
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val processes =
            (activityManager?.runningAppProcesses ?: emptyList())
                .filter { it.uid == currentUid }
                .map { runningAppProcessInfo ->
                    val processInfoBuilder =
                        CrashReport.Session.SessionEvent.App.ProcessInfo.builder()
                    processInfoBuilder.setProcessName(runningAppProcessInfo.processName)
                    processInfoBuilder.setPid(runningAppProcessInfo.pid)
                    processInfoBuilder.setImportance(runningAppProcessInfo.importance)
                    // The default process is the one whose name equals
                    // applicationInfo.processName.
                    processInfoBuilder.setDefaultProcess(
                        runningAppProcessInfo.processName == defaultProcessName
                    )
                    processInfoBuilder.build()
                }
        return ArrayList(processes)
    }

    /**
     * Returns information about the process of the caller.
     *
     * @return The information about the current process.
     */
    fun getCurrentProcess(context: Context): CrashReport.Session.SessionEvent.App.ProcessInfo {
        val current = android.os.Process.myPid()
        // If the current pid is not in the list, a fallback entry is built with importance 0. It
        // is not marked default, even when this is the main process.
        return getAppProcesses(context).firstOrNull { it.pid == current }
            ?: createProcessInfo(if (Build.VERSION.SDK_INT >= 33) {
                                     // myProcessName() exists only from API 33.
                                     android.os.Process.myProcessName()
                                 }
                                 else {
                                     // A null name becomes an empty string.
                                     Application.getProcessName() ?: ""
                                 },
                                 current,
                                 0)
    }
}
