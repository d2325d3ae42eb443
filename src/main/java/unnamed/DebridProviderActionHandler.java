/*
 * Packs eight callbacks for the accounts settings screen into one Kotlin function object, selected
 * by the type given at construction. Types 0, 1, 2 and 4 handle login or disconnect for four
 * debrid providers, type 5 opens an API-key dialog or disconnects, and type 6 handles Trakt login,
 * manual sync, cancel and disconnect. Type 3 and the default case take lists of WorkManager work
 * info and copy the first entry's state, progress and status text into the fragment's sync fields.
 * Every branch works on fields of the same fragment and returns Unit.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.work.WorkInfo;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.work.WorkManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quadevex.tv.background.TraktSyncWorker;
import com.quadevex.tv.ui.settings.fragments.AccountsFragment;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DebridProviderActionHandler implements Function1 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 6 takes the default work-info path.
     */
    public final int type;
    /**
     * Fragment whose account and sync fields every branch reads or writes.
     */
    public final AccountsFragment fragment;

    public DebridProviderActionHandler(AccountsFragment accountFragment, int i) {
        this.type = i;
        this.fragment = accountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        switch (i) {
            case 0:
                AccountAction action = (AccountAction) obj;
                Intrinsics.checkNotNullParameter(action, "action");
                // Only ordinal 0 (open login) and ordinal 3 (logout) act; any other action ordinal
                // returns Unit with no effect.
                int ordinal = action.ordinal();
                final AccountsFragment accountFragment = this.fragment;
                if (ordinal == 0) {
                    // The two callbacks differ only in their type id, 0 and 4 here; the other
                    // providers use the pairs 1/5, 2/6 and 3/7.
                    accountFragment.showProviderLogin("Real-Debrid", new ProviderLoginCallback(accountFragment, 0), new ProviderLoginCallback(accountFragment, 4));
                } else if (ordinal == 3) {
                    // Logout runs as a coroutine in the view lifecycle scope, so destroying the
                    // fragment's view cancels it; getViewLifecycleOwner throws if no view exists
                    // yet.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(accountFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RealDebridLogoutTask(accountFragment, null));
                }
                return Unit.INSTANCE;
            case 1:
                AccountAction action2 = (AccountAction) obj;
                Intrinsics.checkNotNullParameter(action2, "action");
                int ordinal2 = action2.ordinal();
                final AccountsFragment accountFragment2 = this.fragment;
                if (ordinal2 == 0) {
                    accountFragment2.showProviderLogin("AllDebrid", new ProviderLoginCallback(accountFragment2, 1), new ProviderLoginCallback(accountFragment2, 5));
                } else if (ordinal2 == 3) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(accountFragment2.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AllDebridLogoutTask(accountFragment2, null));
                }
                return Unit.INSTANCE;
            case 2:
                AccountAction action3 = (AccountAction) obj;
                Intrinsics.checkNotNullParameter(action3, "action");
                int ordinal3 = action3.ordinal();
                final AccountsFragment accountFragment3 = this.fragment;
                if (ordinal3 == 0) {
                    accountFragment3.showProviderLogin("TorBox", new ProviderLoginCallback(accountFragment3, 2), new ProviderLoginCallback(accountFragment3, 6));
                } else if (ordinal3 == 3) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(accountFragment3.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TorBoxLogoutTask(accountFragment3, null));
                }
                return Unit.INSTANCE;
            case 3:
                List list = (List) obj;
                // A null list throws here. An empty list gives a null WorkInfo, which later resets
                // progress to 0 and status to empty.
                Intrinsics.checkNotNull(list);
                WorkInfo workInfo = (WorkInfo) CollectionsKt.firstOrNull(list);
                AccountsFragment accountFragment4 = this.fragment;
                // The previous flag is kept to detect a finished transition below and to skip view
                // updates when nothing flipped.
                boolean wasSyncing = accountFragment4.isSyncing;
                // Syncing is true only while the first work item is RUNNING, so a missing,
                // ENQUEUED or finished item counts as not syncing.
                accountFragment4.isSyncing = (workInfo != null ? workInfo.getState() : null) == WorkInfo.State.RUNNING;
                float f = 0.0f;
                if (workInfo != null) {
                    Object obj2 = workInfo.getProgress().getKeyValueMap().get("progress");
                    // A missing or non-Float progress entry leaves 0.0f; for example, progress
                    // data holding 0.5f gives syncProgress 0.5.
                    if (obj2 instanceof Float) {
                        f = (Float) obj2;
                    }
                }
                accountFragment4.syncProgress = f;
                // Status falls back to an empty string when no work exists or no status key was
                // written.
                String status = workInfo != null ? workInfo.getProgress().getString("status") : null;
                if (status == null) {
                    status = "";
                }
                accountFragment4.syncStatus = status;
                // Toasts fire only on a transition. Because wasSyncing must be true, a SUCCEEDED
                // state seen on the first observation stays silent.
                if (wasSyncing && (workInfo != null ? workInfo.getState() : null) == WorkInfo.State.SUCCEEDED) {
                    Toast.makeText(accountFragment4.getContext(), "Sync complete!", Toast.LENGTH_SHORT).show();
                    LifecycleOwner viewLifecycleOwner = accountFragment4.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    // After a successful sync, the account status is reloaded on the IO
                    // dispatcher.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AccountStatusLoader(accountFragment4, null));
                } else if (wasSyncing && (workInfo != null ? workInfo.getState() : null) == WorkInfo.State.FAILED) {
                    Toast.makeText(accountFragment4.getContext(), "Sync failed. Please try again.", Toast.LENGTH_SHORT).show();
                }
                // Views refresh only when the syncing flag flipped; changes to progress or status
                // alone do not call updateSyncViews here.
                if (wasSyncing != accountFragment4.isSyncing) {
                    accountFragment4.updateSyncViews();
                }
                return Unit.INSTANCE;
            case 4:
                AccountAction action4 = (AccountAction) obj;
                Intrinsics.checkNotNullParameter(action4, "action");
                int ordinal4 = action4.ordinal();
                final AccountsFragment accountFragment5 = this.fragment;
                if (ordinal4 == 0) {
                    accountFragment5.showProviderLogin("Premiumize", new ProviderLoginCallback(accountFragment5, 3), new ProviderLoginCallback(accountFragment5, 7));
                } else if (ordinal4 == 3) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(accountFragment5.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumizeLogoutTask(accountFragment5, null));
                }
                return Unit.INSTANCE;
            case 5:
                AccountAction action5 = (AccountAction) obj;
                Intrinsics.checkNotNullParameter(action5, "action");
                int ordinal5 = action5.ordinal();
                final AccountsFragment accountFragment6 = this.fragment;
                if (ordinal5 == 0) {
                    // The layout is inflated with no parent. The EditText goes to the
                    // positive-button listener so that Connect can read the typed key.
                    View viewInflate = LayoutInflater.from(accountFragment6.requireContext()).inflate(com.quadevex.tv.R.layout.dialog_api_key_input, null);
                    final EditText editText = (EditText) viewInflate.findViewById(com.quadevex.tv.R.id.api_key_input);
                    // Cancel has no listener, so pressing it only dismisses the dialog.
                    Dialog dialog = new MaterialAlertDialogBuilder(accountFragment6.requireContext()).setTitle("Enter EasyDebrid API Key").setMessage("Enter your EasyDebrid/Paradise Cloud API key.\n\nYou can find your API key at paradise-cloud.com under your account settings.").setView(viewInflate).setPositiveButton("Connect", new ApiKeyDialogListener(editText, accountFragment6, 0)).setNegativeButton("Cancel", null).create();
                    Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                    dialog.show();
                } else if (ordinal5 == 3) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(accountFragment6.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EasyDebridLogoutTask(accountFragment6, null));
                }
                return Unit.INSTANCE;
            case 6:
                AccountAction action6 = (AccountAction) obj;
                Intrinsics.checkNotNullParameter(action6, "action");
                int ordinal6 = action6.ordinal();
                AccountsFragment accountFragment7 = this.fragment;
                if (ordinal6 == 0) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(accountFragment7.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TraktLoginTask(accountFragment7, null));
                } else if (ordinal6 != 1) {
                    if (ordinal6 != 2) {
                        if (ordinal6 == 3) {
                            Context contextRequireContext = accountFragment7.requireContext();
                            Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                            // Disconnect cancels the sync worker and the unique work named
                            // trakt_periodic_sync. It then clears the Trakt and sync fields before
                            // the logout task is launched.
                            TraktSyncWorker.Companion.cancel(contextRequireContext);
                            WorkManager.getInstance(accountFragment7.requireContext()).cancelUniqueWork("trakt_periodic_sync");
                            accountFragment7.traktConnected = false;
                            accountFragment7.traktProfile = null;
                            accountFragment7.isSyncing = false;
                            accountFragment7.syncProgress = 0.0f;
                            accountFragment7.syncStatus = "";
                            // The logout task runs on the IO dispatcher after the local fields are
                            // cleared, so the fields already read as disconnected while it runs.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(accountFragment7.getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TraktLogoutTask(accountFragment7, null));
                        }
                    } else {
                        Context contextRequireContext2 = accountFragment7.requireContext();
                        Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext(...)");
                        TraktSyncWorker.Companion.cancel(contextRequireContext2);
                        // Unlike disconnect, cancel refreshes the sync views at once and leaves
                        // traktConnected and traktProfile untouched.
                        accountFragment7.isSyncing = false;
                        accountFragment7.syncProgress = 0.0f;
                        accountFragment7.syncStatus = "";
                        accountFragment7.updateSyncViews();
                        Toast.makeText(accountFragment7.getContext(), "Sync cancelled", Toast.LENGTH_SHORT).show();
                    }
                } else if (accountFragment7.isSyncing) {
                    Toast.makeText(accountFragment7.getContext(), "Sync already in progress", Toast.LENGTH_SHORT).show();
                } else {
                    Context contextRequireContext3 = accountFragment7.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext3, "requireContext(...)");
                    TraktSyncWorker.Companion.start(contextRequireContext3);
                    Toast.makeText(accountFragment7.getContext(), "Starting sync...", Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                Intrinsics.checkNotNull(list2);
                WorkInfo workInfo2 = (WorkInfo) CollectionsKt.firstOrNull(list2);
                // Acts only when the first work item is RUNNING. This branch never sets isSyncing
                // back to false.
                if ((workInfo2 != null ? workInfo2.getState() : null) == WorkInfo.State.RUNNING) {
                    AccountsFragment accountFragment8 = this.fragment;
                    // Once isSyncing is true, later RUNNING updates are ignored here, so this
                    // branch does not refresh progress after the first one.
                    if (!accountFragment8.isSyncing) {
                        accountFragment8.isSyncing = true;
                        Object obj3 = workInfo2.getProgress().getKeyValueMap().get("progress");
                        // A missing or non-Float progress entry falls back to 0.0f.
                        float f2 = obj3 instanceof Float ? (Float) obj3 : 0.0f;
                        accountFragment8.syncProgress = f2;
                        String status2 = workInfo2.getProgress().getString("status");
                        if (status2 == null) {
                            status2 = "";
                        }
                        accountFragment8.syncStatus = status2;
                        accountFragment8.updateSyncViews();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
