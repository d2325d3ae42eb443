/*
 * Converts a string result into a ResultWrapper for resultTarget: a non-null string is wrapped as
 * is, and null becomes a wrapped Status with code 3006.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class StringResultCallback extends BaseResultCallback {
    public final ResultTarget resultTarget;

    public StringResultCallback(ResultTarget resultTarget) {
        this.resultTarget = resultTarget;
    }

    @Override
    public final void onResult(String result) {
        if (result != null) {
            resultTarget.setResult(new ResultWrapper(result));
        } else {
            Status status = new Status(3006);
            resultTarget.setResult(new ResultWrapper(status));
        }
    }
}
