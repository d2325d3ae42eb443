/*
 * Success continuation that runs once app settings are available. With null settings it logs and
 * finishes with a null result. Otherwise it prepares the controller's reports, sends them with the
 * controller's report option flags and completes the startup task.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

class SendCachedReportsContinuation implements SuccessContinuation {
    public final CachedReportsStarter starter;

    public SendCachedReportsContinuation(CachedReportsStarter starter) {
        this.starter = starter;
    }

    @Override
    public final Task then(Object obj) {
        AppSettings settings = (AppSettings) obj;
        if (settings == null) {
            CrashLogger.DEFAULT.log("Received null app settings at app startup. Cannot send cached reports", null);
            // The null branch still returns a completed task, so the chain continues without
            // sending reports.
            return Tasks.forResult(null);
        }
        ReportController controller = this.starter.controller;
        ReportController.prepareReports(controller);
        int flags = controller.reportOptions.flags;
        controller.reportSender.sendReports(null, flags);
        // trySetResult leaves an already completed startup task untouched instead of throwing.
        controller.startupTask.trySetResult(null);
        return Tasks.forResult(null);
    }
}
