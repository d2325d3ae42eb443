/*
 * A Play services client for the SMS code browser API. The Api definition is built once when the
 * class loads, and starting the retriever sends one write call that runs SmsRetrieverCall.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsCodeBrowserClient;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

public final class SmsCodeBrowserApiClient extends GoogleApi implements SmsCodeBrowserClient {
    /**
     * Built in the static block from the name "SmsCodeBrowser.API", a ClientBuilder2 and a fresh
     * client key.
     */
    public static final Api SMS_CODE_BROWSER_API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        SMS_CODE_BROWSER_API = new Api<>("SmsCodeBrowser.API", new ClientBuilder2(), clientKey);
    }

    /**
     * The Activity and Context constructors both pass every argument straight to GoogleApi.
     */
    public SmsCodeBrowserApiClient(Activity activity, Api api, Api.ApiOptions apiOptions, Settings settings) {
        super(activity, api, apiOptions, settings);
    }

    public SmsCodeBrowserApiClient(Context context, Api api, Api.ApiOptions apiOptions, Settings settings) {
        super(context, api, apiOptions, settings);
    }

    @Override // com.google.android.gms.auth.api.phone.SmsCodeBrowserClient
    public final Task<Void> startSmsCodeRetriever() {
        // The call declares FeatureHolder.features as its required features and uses method key
        // 1566.
        return doWrite(TaskApiCall.builder().setFeatures(FeatureHolder.features).run(new SmsRetrieverCall()).setMethodKey(1566).build());
    }
}
