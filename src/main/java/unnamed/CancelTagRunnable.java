/*
 * Cancels every work spec carrying a given tag inside one database transaction, then optionally
 * asks the schedulers to reschedule.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

class CancelTagRunnable extends WorkSpecRunnable {
    public final WorkManagerCore workManagerImpl;
    public final String tag;
    public final boolean shouldReschedule;
    public CancelTagRunnable(
            WorkManagerCore workManagerImpl,
            String tag,
            boolean shouldReschedule) {
        this.workManagerImpl = workManagerImpl;
        this.tag = tag;
        this.shouldReschedule = shouldReschedule;
    }
    @Override
    public final void doWork() {
        WorkDatabase workDatabase = workManagerImpl.mWorkDatabase;
        // The lookup and every cancel share one transaction. If any cancel throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls everything back.
        workDatabase.beginTransaction();
        try {
            ArrayList workSpecIds = workDatabase.workSpecDao()
                    .getWorkSpecIdsByTag(tag);
            for (Object id: workSpecIds) {
                WorkSpecRunnable.cancel(workManagerImpl, (String) id);
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Rescheduling runs only after the transaction has ended, so the schedulers see the
        // committed cancellations.
        if (shouldReschedule) {
            SchedulerDispatch.schedule(
                    workManagerImpl.mConfiguration,
                    workManagerImpl.mWorkDatabase,
                    workManagerImpl.mSchedulers);
        }
    }
}
