/*
 * Sends one request to a GMS client's remote service. It wraps the caller's TaskCompletionSource
 * in a TaskBinderCallback, writes that callback's binder into a parcel from ServiceProxy, and
 * sends the parcel with code 3.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CallbackRemoteCall implements RemoteCall {
    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        // Both casts throw ClassCastException if the framework passes objects of other types.
        BaseGmsClient baseGmsClient = (RemoteGmsClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        IInterface taskBinderCallback = new TaskBinderCallback(taskCompletionSource);
        ServiceProxy serviceClient = (ServiceClient) baseGmsClient.getService();
        // Calling getClass throws NullPointerException early if getService returned null, before a
        // parcel is obtained.
        serviceClient.getClass();
        Parcel obtainParcel = ServiceProxy.obtainParcel();
        int i = ServiceConstants.VERSION;
        // Only the callback binder goes into the parcel, so the remote side gets a handle tied to
        // this task.
        obtainParcel.writeStrongBinder(taskBinderCallback.asBinder());
        serviceClient.send(3, obtainParcel);
    }
}
