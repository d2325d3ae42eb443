/*
 * Completes the wrapped task source with each status passed to setResult. TaskUtil chooses between
 * setting a result on success and setting an API exception otherwise.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A callback which turns status notifications into task completions.
 */
final class TaskResultCallback extends StatusCallback {
    public final TaskCompletionSource taskSource;

    public TaskResultCallback(final TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void setResult(final Status status) {
        TaskUtil.setResultOrApiException(status, this.taskSource);
    }
}
