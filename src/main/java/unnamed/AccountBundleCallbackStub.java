/*
 * Receives a binder callback carrying a Status and a Bundle and passes both to onBundleResult,
 * which a concrete subclass supplies through BundleCallback.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class AccountBundleCallbackStub extends BinderStub implements BundleCallback {
    public AccountBundleCallbackStub() {
        super("com.google.android.gms.auth.account.data.IBundleCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only transaction code 2 is handled; any other code returns false without reading
        // anything from the parcel.
        if (code != 2) {
            return false;
        }
        // The Status is read before the Bundle, so the sender must write them in that same order.
        Status status = (Status) ParcelWriter.readTypedObject(data, Status.CREATOR);
        Bundle bundle = (Bundle) ParcelWriter.readTypedObject(data, Bundle.CREATOR);
        ParcelWriter.enforceNoDataAvailable(data);
        onBundleResult(status, bundle);
        return true;
    }
}
