/*
 * Builds the client for an identity API. The Play services framework calls buildClient with the
 * connection context, and it returns a new IdentityClient wired to the given looper, client
 * settings and connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.zbs;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

final class ClientBuilder extends Api.AbstractClientBuilder {
    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        zbs options = (zbs) obj;
        // A new client is created on each call, and only the context, looper, settings and the two
        // callbacks are passed to it.
        return new IdentityClient(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    public ClientBuilder() {
    }
}
