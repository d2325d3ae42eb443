/*
 * Sends a ParcelableRequest to a remote service over Binder as a Play services RemoteCall. When
 * the framework calls accept with the connected client and the caller's task source, it wraps that
 * source in a callback binder. It then writes the callback and the request into a parcel taken
 * from the service proxy and sends it with transaction code 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BinderRequest implements RemoteCall {
    public final ParcelableRequest request;

    public BinderRequest(RemoteApi api, ParcelableRequest request) {
        this.request = request;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) throws RemoteException {
        BaseGmsClient client = (RemoteServiceClient) obj;
        TaskCallbackBinder callback = new TaskCallbackBinder((TaskCompletionSource) obj2);
        BinderService service = (BinderServiceProxy) client.getService();
        Parcel parcel = service.obtainParcel();
        ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
        // The callback binder is written before the request, so the parcel carries them in that
        // order.
        parcel.writeStrongBinder(callback);
        ParcelHelper.writeParcelable(parcel, this.request);
        service.transact(1, parcel);
    }
}
