/*
 * Sends one request to a GMS client's remote service. It creates a TaskResultCallback for the
 * caller's TaskCompletionSource, writes it into a parcel from ServiceProxy, and sends the parcel
 * with code 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StreamRemoteCall implements RemoteCall {
    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        // Both casts throw ClassCastException if the framework passes objects of other types.
        BaseGmsClient baseGmsClient = (RemoteGmsClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        TaskResultCallback taskResultCallback = new TaskResultCallback(taskCompletionSource);
        ServiceProxy serviceClient = (ServiceClient) baseGmsClient.getService();
        // Calling getClass throws NullPointerException early if getService returned null.
        serviceClient.getClass();
        Parcel obtainParcel = ServiceProxy.obtainParcel();
        int i = ServiceConstants.VERSION;
        // writeStrongBinder takes an IBinder, so TaskResultCallback is written directly, without
        // an asBinder call.
        obtainParcel.writeStrongBinder(taskResultCallback);
        serviceClient.send(4, obtainParcel);
    }
}
