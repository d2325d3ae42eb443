/*
 * Bundles the account actions of the mobile accounts settings screen into one Function0, chosen by
 * an integer action id. invoke() switches on that id. Some ids start a login coroutine in the
 * fragment's view lifecycle scope, some open an API-key dialog, and some null an account field on
 * the fragment. Ids 3 to 8 choose between disconnecting and connecting, depending on whether the
 * fragment already holds that account. Those cases build further MobileAccountsActions with other
 * ids to use as callbacks, so the ids form one small routing table that must stay consistent when
 * any case is renumbered.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import android.view.View;
import android.widget.EditText;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MobileAccountsActions implements Function0 {
    /**
     * Chooses the branch in invoke(). Values 0 to 17 each have their own case, and any other value
     * falls to default. Default opens the AllDebrid key dialog, and case 6 passes 18 to reach it.
     */
    public final int actionId;
    /**
     * Fragment whose account fields, dialogs and view lifecycle the actions read or change.
     */
    public final MobileAccountsFragment fragment;

    public MobileAccountsActions(MobileAccountsFragment mobileAccountsFragment, int i) {
        this.actionId = i;
        this.fragment = mobileAccountsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch returns Unit.INSTANCE because the action yields no value, which is what a
        // Kotlin Function0 returning Unit expects.
        switch (this.actionId) {
            // Ids 0, 1, 2 and 9 launch a login coroutine in the view lifecycle scope, so the work
            // is cancelled when the fragment's view is destroyed. getViewLifecycleOwner throws if
            // the fragment has no view, so these ids must run while the view exists.
            case 0:
                MobileAccountsFragment mobileAccountsFragment = this.fragment;
                LifecycleOwner viewLifecycleOwner = mobileAccountsFragment.getViewLifecycleOwner();
                // Throws if the platform call returned null, and names the call in the error
                // message.
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RealDebridLoginLambda(mobileAccountsFragment, null));
                return Unit.INSTANCE;
            case 1:
                MobileAccountsFragment mobileAccountsFragment2 = this.fragment;
                LifecycleOwner viewLifecycleOwner2 = mobileAccountsFragment2.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TorBoxLoginLambda(mobileAccountsFragment2, null));
                return Unit.INSTANCE;
            case 2:
                MobileAccountsFragment mobileAccountsFragment3 = this.fragment;
                LifecycleOwner viewLifecycleOwner3 = mobileAccountsFragment3.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumizeLoginLambda(mobileAccountsFragment3, null));
                return Unit.INSTANCE;
            // Trakt works differently from the other services. With an account linked, it shows a
            // two-item dialog whose choices go to TraktActionListener. Without one, it starts the
            // connect coroutine directly and opens no key dialog.
            case 3:
                MobileAccountsFragment mobileAccountsFragment4 = this.fragment;
                if (mobileAccountsFragment4.traktAccount != null) {
                    new MaterialAlertDialogBuilder(mobileAccountsFragment4.requireContext()).setTitle("Trakt.tv").setItems(new String[]{"Sync Now", "Logout"}, new TraktActionListener(mobileAccountsFragment4, 0)).show();
                } else {
                    LifecycleOwner viewLifecycleOwner4 = mobileAccountsFragment4.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "getViewLifecycleOwner(...)");
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TraktConnectLambda(mobileAccountsFragment4, null));
                }
                return Unit.INSTANCE;
            // Ids 4 to 7 share one pattern. A linked account is cleared through launchInViewScope,
            // which receives the clear coroutine, a follow-up id that nulls the matching field,
            // and a label. An unlinked account instead gets showConnectDialog with a login id and
            // a key-dialog id. For example, id 4 with premiumizeAccount null wires in 2
            // (Premiumize login) and 13 (Premiumize key dialog).
            case 4:
                MobileAccountsFragment mobileAccountsFragment5 = this.fragment;
                if (mobileAccountsFragment5.premiumizeAccount != null) {
                    mobileAccountsFragment5.launchInViewScope(new ClearPremiumizeAccount(mobileAccountsFragment5, null), new MobileAccountsActions(mobileAccountsFragment5, 16), "Premiumize");
                } else {
                    mobileAccountsFragment5.showConnectDialog("Premiumize", new MobileAccountsActions(mobileAccountsFragment5, 2), new MobileAccountsActions(mobileAccountsFragment5, 13));
                }
                return Unit.INSTANCE;
            // Real-Debrid clears its account and then runs 17, or connects through 0 (login) and
            // 10 (key dialog).
            case 5:
                MobileAccountsFragment mobileAccountsFragment6 = this.fragment;
                if (mobileAccountsFragment6.realDebridAccount != null) {
                    mobileAccountsFragment6.launchInViewScope(new ClearAccountSuspendLambda(mobileAccountsFragment6, null), new MobileAccountsActions(mobileAccountsFragment6, 17), "Real-Debrid");
                } else {
                    mobileAccountsFragment6.showConnectDialog("Real-Debrid", new MobileAccountsActions(mobileAccountsFragment6, 0), new MobileAccountsActions(mobileAccountsFragment6, 10));
                }
                return Unit.INSTANCE;
            // AllDebrid logs in by PIN through 9, and its key dialog is reached through 18, which
            // lands in default. After a clear, 14 nulls its field.
            case 6:
                MobileAccountsFragment mobileAccountsFragment7 = this.fragment;
                if (mobileAccountsFragment7.allDebridAccount != null) {
                    mobileAccountsFragment7.launchInViewScope(new ClearAllDebridAccount(mobileAccountsFragment7, null), new MobileAccountsActions(mobileAccountsFragment7, 14), "AllDebrid");
                } else {
                    mobileAccountsFragment7.showConnectDialog("AllDebrid", new MobileAccountsActions(mobileAccountsFragment7, 9), new MobileAccountsActions(mobileAccountsFragment7, 18));
                }
                return Unit.INSTANCE;
            // TorBox uses 15 to null its field after a clear, 1 for login and 12 for the key
            // dialog.
            case 7:
                MobileAccountsFragment mobileAccountsFragment8 = this.fragment;
                if (mobileAccountsFragment8.torBoxAccount != null) {
                    mobileAccountsFragment8.launchInViewScope(new ClearTorBoxAccount(mobileAccountsFragment8, null), new MobileAccountsActions(mobileAccountsFragment8, 15), "TorBox");
                } else {
                    mobileAccountsFragment8.showConnectDialog("TorBox", new MobileAccountsActions(mobileAccountsFragment8, 1), new MobileAccountsActions(mobileAccountsFragment8, 12));
                }
                return Unit.INSTANCE;
            // easyDebridAccount appears under the Paradise Cloud label. When no account is linked,
            // this case skips showConnectDialog and opens its key dialog straight away. After a
            // clear, id 11 nulls the field.
            case 8:
                MobileAccountsFragment mobileAccountsFragment9 = this.fragment;
                if (mobileAccountsFragment9.easyDebridAccount != null) {
                    mobileAccountsFragment9.launchInViewScope(new ClearEasyDebridAccount(mobileAccountsFragment9, null), new MobileAccountsActions(mobileAccountsFragment9, 11), "Paradise Cloud");
                } else {
                    // Inflates with a null parent because the dialog attaches the view itself
                    // through setView.
                    View view = mobileAccountsFragment9.getLayoutInflater().inflate(com.quadevex.tv.R.layout.dialog_api_key_input, null);
                    EditText editText = (EditText) view.findViewById(com.quadevex.tv.R.id.api_key_input);
                    // The last ApiKeyConnectListener argument differs for each dialog: 0 here, 1
                    // for Real-Debrid, 2 for TorBox, 3 for AllDebrid and 4 for Premiumize,
                    // matching the dialog titles. Cancel has no listener, so it only closes the
                    // dialog.
                    new MaterialAlertDialogBuilder(mobileAccountsFragment9.requireContext()).setTitle("Enter API Key").setMessage("Enter your EasyDebrid/Paradise Cloud API key from paradise-cloud.com").setView(view).setPositiveButton("Connect", new ApiKeyConnectListener(editText, mobileAccountsFragment9, 0)).setNegativeButton("Cancel", null).show();
                }
                return Unit.INSTANCE;
            case 9:
                MobileAccountsFragment mobileAccountsFragment10 = this.fragment;
                LifecycleOwner viewLifecycleOwner5 = mobileAccountsFragment10.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner5, "getViewLifecycleOwner(...)");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AllDebridPinLambda(mobileAccountsFragment10, null));
                return Unit.INSTANCE;
            // Key dialogs 10, 12, 13 and default differ only in title, message and listener
            // argument. Any change to the shared dialog_api_key_input layout or its api_key_input
            // id affects all five key dialogs, including case 8.
            case 10:
                MobileAccountsFragment mobileAccountsFragment11 = this.fragment;
                View view2 = mobileAccountsFragment11.getLayoutInflater().inflate(com.quadevex.tv.R.layout.dialog_api_key_input, null);
                EditText editText2 = (EditText) view2.findViewById(com.quadevex.tv.R.id.api_key_input);
                new MaterialAlertDialogBuilder(mobileAccountsFragment11.requireContext()).setTitle("Enter Real-Debrid API Key").setMessage("Enter your Real-Debrid API token from real-debrid.com/apitoken").setView(view2).setPositiveButton("Connect", new ApiKeyConnectListener(editText2, mobileAccountsFragment11, 1)).setNegativeButton("Cancel", null).show();
                return Unit.INSTANCE;
            // Ids 11 and 14 to 17 only null one account field. They are passed as follow-ups next
            // to a clear coroutine and touch no view or dialog.
            case 11:
                this.fragment.easyDebridAccount = null;
                return Unit.INSTANCE;
            case 12:
                MobileAccountsFragment mobileAccountsFragment12 = this.fragment;
                View view3 = mobileAccountsFragment12.getLayoutInflater().inflate(com.quadevex.tv.R.layout.dialog_api_key_input, null);
                EditText editText3 = (EditText) view3.findViewById(com.quadevex.tv.R.id.api_key_input);
                new MaterialAlertDialogBuilder(mobileAccountsFragment12.requireContext()).setTitle("Enter TorBox API Key").setMessage("Enter your TorBox API key from torbox.app/settings").setView(view3).setPositiveButton("Connect", new ApiKeyConnectListener(editText3, mobileAccountsFragment12, 2)).setNegativeButton("Cancel", null).show();
                return Unit.INSTANCE;
            case 13:
                MobileAccountsFragment mobileAccountsFragment13 = this.fragment;
                View view4 = mobileAccountsFragment13.getLayoutInflater().inflate(com.quadevex.tv.R.layout.dialog_api_key_input, null);
                EditText editText4 = (EditText) view4.findViewById(com.quadevex.tv.R.id.api_key_input);
                new MaterialAlertDialogBuilder(mobileAccountsFragment13.requireContext()).setTitle("Enter Premiumize API Key").setMessage("Enter your Premiumize API key from premiumize.me").setView(view4).setPositiveButton("Connect", new ApiKeyConnectListener(editText4, mobileAccountsFragment13, 4)).setNegativeButton("Cancel", null).show();
                return Unit.INSTANCE;
            case 14:
                this.fragment.allDebridAccount = null;
                return Unit.INSTANCE;
            case 15:
                this.fragment.torBoxAccount = null;
                return Unit.INSTANCE;
            case 16:
                this.fragment.premiumizeAccount = null;
                return Unit.INSTANCE;
            case 17:
                this.fragment.realDebridAccount = null;
                return Unit.INSTANCE;
            // Reached by 18 from case 6 and also by any unexpected id, which would likewise open
            // the AllDebrid key dialog.
            default:
                MobileAccountsFragment mobileAccountsFragment14 = this.fragment;
                View view5 = mobileAccountsFragment14.getLayoutInflater().inflate(com.quadevex.tv.R.layout.dialog_api_key_input, null);
                EditText editText5 = (EditText) view5.findViewById(com.quadevex.tv.R.id.api_key_input);
                new MaterialAlertDialogBuilder(mobileAccountsFragment14.requireContext()).setTitle("Enter AllDebrid API Key").setMessage("Enter your AllDebrid API key from alldebrid.com/apikeys").setView(view5).setPositiveButton("Connect", new ApiKeyConnectListener(editText5, mobileAccountsFragment14, 3)).setNegativeButton("Cancel", null).show();
                return Unit.INSTANCE;
        }
    }
}
