/*
 * Remote call that takes a client and a TaskCompletionSource, wraps the source in a
 * ResultCallbackStub, and passes that stub to request on the client's service interface.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceRequestCall implements RemoteCall {
    @Override
    public final void accept(final Object o, final Object o2) throws RemoteException {
        // o must be a RemoteServiceClient and o2 a TaskCompletionSource; the casts throw
        // otherwise.
        final BaseGmsClient client = (RemoteServiceClient)o;
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)o2;
        NullChecks.checkParameterNotNull(taskCompletionSource, "$request");
        final ResultCallbackStub callback = new ResultCallbackStub(taskCompletionSource);
        ((RemoteService)client.getService()).request(callback);
    }
}
