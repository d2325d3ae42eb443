/*
 * Defers handing an action request to its dispatcher's scheduler until the runnable is run, on
 * whichever thread runs it.
 */
package unnamed;

class DeferredTaskRunnable implements Runnable {
    public final TaskDispatcher owner;
    public final ActionRequest request;

    public DeferredTaskRunnable(TaskDispatcher taskDispatcher, ActionRequest actionRequest) {
        this.owner = taskDispatcher;
        this.request = actionRequest;
    }

    @Override
    public final void run() {
        GlobalConfig.getInstance().getClass();
        int i = TaskDispatcher.DEFAULT_LIMIT;
        // The same request instance captured at construction is scheduled on every run.
        this.owner.scheduler.schedule(this.request);
    }
}
