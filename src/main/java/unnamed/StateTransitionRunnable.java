/*
 * Delivers an async operation's result. run reads the cancelled flag at that moment, calls
 * onCancelled or onSuccess with the result, and then marks the operation FINISHED.
 */
package unnamed;

class StateTransitionRunnable implements Runnable {
    public final Object result;
    public final AsyncOperation task;

    public StateTransitionRunnable(AsyncOperation asyncOperation, Object obj) {
        this.task = asyncOperation;
        this.result = obj;
    }

    @Override
    public final void run() {
        AsyncOperation asyncOperation = this.task;
        Object obj = this.result;
        if (asyncOperation.cancelled.get()) {
            asyncOperation.onCancelled(obj);
        } else {
            asyncOperation.onSuccess(obj);
        }
        // FINISHED is set only after the callback returns, so inside onSuccess or onCancelled the
        // state still holds its earlier value.
        asyncOperation.state = AsyncOperation.TaskState.FINISHED;
    }
}
