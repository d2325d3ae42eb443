/*
 * Remote call step that wraps the task's completion source in a RequestCallback and sends it
 * through the client's RequestService. The task is completed through that callback, not in this
 * method.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RequestRemoteCall implements RemoteCall {
    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        ServiceClient serviceClient = (ServiceClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        ParamChecks.checkParameter(null, "$request");
        RequestCallback callback = new RequestCallback(taskCompletionSource);
        ((RequestService) serviceClient.getService()).send(callback);
    }
}
