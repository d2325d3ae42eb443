/*
 * Sends a block-store retrieve request through a Google Play services client and completes the
 * given task source through a callback binder. accept writes the interface token, the callback
 * binder and the request into a parcel, then issues transaction 12 and rethrows any exception read
 * back as a RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.blockstore.RetrieveBytesRequest;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RetrieveBytesCall implements RemoteCall {
    public final RetrieveBytesRequest request;

    public RetrieveBytesCall(BlockstoreApiClient apiClient, RetrieveBytesRequest retrieveBytesRequest) {
        this.request = retrieveBytesRequest;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) throws RemoteException {
        // The casts throw ClassCastException if the caller passes another client or completion
        // type.
        BaseGmsClient client = (BlockstoreGmsClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        IInterface callback = new RetrieveBytesCallback(taskCompletionSource);
        BlockstoreServiceProxy service = (BlockstoreServiceProxy) client.getService();
        Parcel parcel = service.obtainAndWriteInterfaceToken();
        int marker = ParcelWriter.marker;
        // The callback binder is written before the request; changing this order changes the
        // parcel layout the transaction sends.
        parcel.writeStrongBinder(callback.asBinder());
        ParcelWriter.writeTypedObject(parcel, this.request);
        service.transactAndReadExceptionReturnVoid(12, parcel);
    }
}
