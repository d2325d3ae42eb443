/*
 * Binder callback stub for the phone number hint intent call that holds the TaskCompletionSource
 * given to it.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

final class PhoneNumberHintCallback extends PhoneNumberHintStub {
    /**
     * Kept so a result from the callback can be delivered to the task this source created.
     */
    public final TaskCompletionSource completionSource;

    public PhoneNumberHintCallback(TaskCompletionSource taskCompletionSource) {
        super("com.google.android.gms.auth.api.identity.internal.IGetPhoneNumberHintIntentCallback");
        this.completionSource = taskCompletionSource;
    }
}
