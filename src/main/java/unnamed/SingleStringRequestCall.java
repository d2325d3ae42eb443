/*
 * Sends one string to the bound service under transaction code 3, preceded by a callback that
 * wraps the caller's TaskCompletionSource.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SingleStringRequestCall implements RemoteCall {
    public final String value;

    /**
     * The callbacks argument is not kept; only the string is stored.
     */
    public SingleStringRequestCall(ServiceCallbacks callbacks, String str) {
        this.value = str;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        GmsServiceClient gmsServiceClient = (GmsServiceClient) obj;
        TaskStatusCallback callback = new TaskStatusCallback((TaskCompletionSource) obj2);
        ParcelService service = ((ServiceProxy) gmsServiceClient.getService());
        Parcel parcel = service.obtainParcel();
        // The callback goes into the parcel before the string, the order in which the service
        // reads them.
        ParcelWriter.writeCallback(parcel, callback);
        parcel.writeString(this.value);
        service.transact(3, parcel);
    }
}
