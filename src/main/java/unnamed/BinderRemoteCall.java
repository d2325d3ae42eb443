/*
 * Remote call step that takes the connected client's service stub, writes a callback binder
 * wrapping the task's completion source into a parcel, and sends it as transaction code 1. The
 * task completes later through that callback, not in this method.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BinderRemoteCall implements RemoteCall {
    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        BaseGmsClient client = (RemoteServiceClient) obj;
        TaskCompletionSource source = (TaskCompletionSource) obj2;
        BinderProxyBase service = (ServiceStub) client.getService();
        TaskResultCallback callback = new TaskResultCallback(source);
        service.getClass();
        Parcel parcel = BinderProxyBase.obtainData();
        int header = ParcelUtil.header;
        // A strong binder lets the remote side call back into this process to complete the task.
        parcel.writeStrongBinder(callback);
        service.transact(1, parcel);
    }
}
