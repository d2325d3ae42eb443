/*
 * Adapts TaskCompletionHelper.Callback outcomes onto one TaskCompletionHelper, passing success
 * values to complete and exceptions to fail.
 */
package unnamed;

class TaskCallbackAdapter implements TaskCompletionHelper.Callback<java.lang.Object> {

    // Instance fields
    public final TaskCompletionHelper task;

    @Override
    final public void onSuccess(Object value) {
        int mode = TaskCompletionHelper.MODE;
        task.complete(value);
    }

    final public void onFailure(Exception exception) {
        int mode = TaskCompletionHelper.MODE;
        task.fail(exception);
    }

    public TaskCallbackAdapter(TaskCompletionHelper task) {
        super();
        this.task = task;
    }
}
