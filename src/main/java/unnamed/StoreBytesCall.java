/*
 * Sends block-store data to store through a Google Play services client and completes the given
 * task source through a callback binder. accept writes the interface token, the callback binder
 * and the data into a parcel, then issues transaction 10 and rethrows any exception read back as a
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.blockstore.StoreBytesData;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StoreBytesCall implements RemoteCall {
    public final StoreBytesData storeBytesData;

    public StoreBytesCall(BlockstoreApiClient apiClient, StoreBytesData storeBytesData) {
        this.storeBytesData = storeBytesData;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) throws RemoteException {
        // The casts throw ClassCastException if the caller passes another client or completion
        // type.
        BaseGmsClient client = (BlockstoreGmsClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        IInterface callback = new StoreBytesCallback(taskCompletionSource);
        BlockstoreServiceProxy service = (BlockstoreServiceProxy) client.getService();
        Parcel parcel = service.obtainAndWriteInterfaceToken();
        int marker = ParcelWriter.marker;
        // The callback binder is written before the data; changing this order changes the parcel
        // layout the transaction sends.
        parcel.writeStrongBinder(callback.asBinder());
        ParcelWriter.writeTypedObject(parcel, this.storeBytesData);
        service.transactAndReadExceptionReturnVoid(10, parcel);
    }
}
