/*
 * Static wrappers around two platform calls: one adds a credential option to a
 * GetCredentialRequest builder, the other reports a finished read to an UploadDataSink.
 */
package unnamed;

import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.net.http.UploadDataSink;

public abstract class CredentialRequestHelper {
    public static void addCredentialOption(GetCredentialRequest.Builder builder, CredentialOption credentialOption) {
        builder.addCredentialOption(credentialOption);
    }

    public static void signalReadSucceeded(UploadDataSink uploadDataSink) {
        // Passing false tells the sink that this read was not the final chunk.
        uploadDataSink.onReadSucceeded(false);
    }
}
