/*
 * Holds the result of adding a work account: a status plus an account, with a shared placeholder
 * account used when none is supplied.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.gms.auth.account.WorkAccountApi;
import com.google.android.gms.common.api.Status;

final class AddAccountResultImpl implements WorkAccountApi.AddAccountResult {
    /**
     * One instance shared by every result that was built without an account.
     */
    public static final Account dummyAccount = new Account("DUMMY_NAME", "com.google");
    public final Account account;
    public final Status status;

    public AddAccountResultImpl(Status status, Account account) {
        this.status = status;
        // A null account becomes dummyAccount, so getAccount never returns null; status is stored
        // as given and may be null.
        this.account = account == null ? dummyAccount : account;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
