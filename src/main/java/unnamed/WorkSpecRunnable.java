/*
 * Base for work-cancellation operations that records the outcome of doWork on a tracker: run marks
 * success, or failure with the thrown error. Static factories build cancel-by-id and
 * cancel-by-name operations. cancelWorkSpecAndDependents cancels a work spec and, breadth-first,
 * every spec reached through the dependency table. It then marks the id cancelled under the
 * owner's lock, stops the detached worker and tells each scheduler to cancel the id.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

@FunctionalMarker
public abstract class WorkSpecRunnable implements Runnable {

    /**
     * Outcome tracker that each run sets once, either to success or to failure.
     */
    public final OperationTracker result = new OperationTracker();

    public abstract void doWork();

    public static WorkSpecRunnable forId(final WorkRuntime workManager, final UUID workSpecId) {
        return new CancelByIdRunnable(workManager, workSpecId);
    }

    public static WorkSpecRunnable forName(final WorkRuntime workManager,
                                                final String workSpecName) {
        // Name-based cancellation reuses the tag runnable with its flag set to true.
        return new CancelTagRunnable(workManager, workSpecName, true);
    }

    public static void cancelWorkSpecAndDependents(WorkRuntime workManagerImpl, String id) {
        WorkDatabase workDatabase = workManagerImpl.database;
        WorkSpecQueries workSpecDao = workDatabase.workSpecDao();
        SourceStore dependencyDao = workDatabase.dependencyDao();
        LinkedList arrayDeque = new LinkedList();
        arrayDeque.add(id);
        // walk the dependents and cancel every work spec that has not finished yet
        while (!arrayDeque.isEmpty()) {
            String str = (String) arrayDeque.remove();
            WorkStatus.State state = workSpecDao.getState(str);
            // Specs that succeeded or failed keep their state; a null state still counts as
            // unfinished and is marked cancelled.
            if (state != WorkStatus.State.SUCCEEDED && state != WorkStatus.State.FAILED) {
                workSpecDao.setCancelled(str);
            }
            // Dependents are queued even for finished specs, so cancellation still reaches their
            // descendants; there is no visited set, so a spec reachable by two paths is processed
            // twice.
            arrayDeque.addAll(dependencyDao.findSources(str));
        }
        WorkOwner workOwner = workManagerImpl.owner;
        WorkerHandle worker;
        // Adding the id to the cancelled set and detaching its worker both happen under the
        // owner's lock, so other code holding that lock sees both changes together.
        synchronized (workOwner.lock) {
            GlobalConfig config = GlobalConfig.getInstance();
            String tag = WorkOwner.TAG;
            config.getClass();
            workOwner.cancelledIds.add(id);
            worker = workOwner.detachWorker(id);
        }
        // The worker returned by detachWorker is stopped after the lock is released.
        WorkOwner.stopWorker(id, worker, 1);
        // Each registered scheduler is told to cancel the id only after the database and owner
        // updates are done.
        for (WorkScheduler scheduler : (List<WorkScheduler>) workManagerImpl.schedulers) {
            scheduler.cancel(id);
        }
    }

    @Override
    public final void run() {
        OperationTracker result = this.result;
        // Any Throwable, errors included, becomes a failure state instead of escaping run.
        try {
            doWork();
            result.setState(OperationStatus.SUCCESS);
        } catch (Throwable th) {
            result.setState(new OperationStatus.State.Failure(th));
        }
    }
}
