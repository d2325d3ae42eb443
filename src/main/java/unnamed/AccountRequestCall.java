/*
 * Sends an account-scoped request to the bound service when the Play services API framework runs
 * this call with a client and a TaskCompletionSource. A callback wrapping that completion source
 * is written first in the parcel, ahead of the request data.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AccountRequestCall implements RemoteCall {
    public final Account account;
    public final Bundle extras;
    public final String scope;

    /**
     * The callbacks argument is not stored; only the account, the scope string and the extras are
     * kept for accept.
     */
    public AccountRequestCall(ServiceCallbacks callbacks, Account account, String str, Bundle bundle) {
        this.account = account;
        this.scope = str;
        this.extras = bundle;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        GmsServiceClient gmsServiceClient = (GmsServiceClient) obj;
        TaskResultCallback2 callback = new TaskResultCallback2((TaskCompletionSource) obj2);
        ParcelService service = ((ServiceProxy) gmsServiceClient.getService());
        Parcel parcel = service.obtainParcel();
        // The service reads in this write order: callback, account, scope string, extras, all
        // under transaction code 1. The account and the extras are written as nullable values.
        ParcelWriter.writeCallback(parcel, callback);
        ParcelWriter.writeNullableParcelable(parcel, this.account);
        parcel.writeString(this.scope);
        ParcelWriter.writeNullableParcelable(parcel, this.extras);
        service.transact(1, parcel);
    }
}
