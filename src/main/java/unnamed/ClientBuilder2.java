/*
 * Builds the Api.Client for a Play services API. buildClient ignores the options object and hands
 * the context, looper, client settings and both connection callbacks to a new r39. The no-argument
 * constructor lets the builder be created without any setup.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

final class ClientBuilder2 extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener onConnectionFailedListener) {
        return new r39(context, looper, clientSettings, callbacks, onConnectionFailedListener);
    }

    public ClientBuilder2() {
    }
}
