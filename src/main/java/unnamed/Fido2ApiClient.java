/*
 * GoogleApi client over one static Api descriptor named "Fido.FIDO2_API", created once when the
 * class loads from a Fido2ClientBuilder and a fresh client key. The constructor forwards activity,
 * api, options and exception mapper unchanged to GoogleApi.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

public class Fido2ApiClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    public static final Api fido2Api;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        Fido2ClientBuilder option = new Fido2ClientBuilder();
        fido2Api = new Api<>(
                "Fido.FIDO2_API", option, clientKey);
    }

    public Fido2ApiClient(Activity activity, Api api, Api.ApiOptions options, StatusExceptionMapper defaultMapper) {
        super(activity, api, options, defaultMapper);
    }
}
