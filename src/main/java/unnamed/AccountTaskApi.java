/*
 * Declares account operations (token fetch and deletion, account data fetch, change-event listing)
 * that each return a Play services Task; extending HasApiKey also ties implementations to an API
 * key.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.tasks.Task;

public interface AccountTaskApi extends HasApiKey {
    Task deleteToken(String str);

    Task fetchAccount(AccountDataRequest request);

    Task getAccountToken(Account account);

    Task getToken(Account account, String str, Bundle bundle);

    Task listAccountChangeEvents(AccountChangeEventsRequest accountChangeEventsRequest);
}
