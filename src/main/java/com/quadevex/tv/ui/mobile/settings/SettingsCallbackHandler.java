/*
 * Serves two screens from one callback class, chosen by kind: kind 0 observes sync WorkInfo lists
 * for MobileAccountsFragment, and any other kind handles a RowSource picked for
 * MobileLayoutRowsFragment. Each branch casts the stored fragment, so the fragment must match the
 * kind.
 */
package com.quadevex.tv.ui.mobile.settings;

import android.widget.Toast;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.work.WorkInfo;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SettingsCallbackHandler implements Function1 {

    /**
     * 0 selects the sync observer; any other value, such as the 1 that AddFromTraktClickListener
     * passes, selects the source branch.
     */
    public final int kind;
    public final Fragment fragment;

    public SettingsCallbackHandler(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // Sync work observer: toast and reload once a running sync has succeeded
                MobileAccountsFragment accountsFragment = (MobileAccountsFragment) fragment;
                List workInfos = (List) obj;
                Intrinsics.checkNotNull(workInfos);
                // Only the first WorkInfo counts; an empty list gives null, which counts as not
                // running.
                WorkInfo workInfo = (WorkInfo) CollectionsKt.firstOrNull(workInfos);
                boolean wasRunning = accountsFragment.syncRunning;
                accountsFragment.syncRunning = (workInfo != null ? workInfo.getState() : null) == WorkInfo.State.RUNNING;
                // A RUNNING observation must come first: RUNNING then SUCCEEDED toasts and reloads
                // once, while a SUCCEEDED with no earlier RUNNING, such as a first emission, stays
                // silent.
                if (wasRunning && (workInfo != null ? workInfo.getState() : null) == WorkInfo.State.SUCCEEDED) {
                    Toast.makeText(accountsFragment.getContext(), "Sync complete!", Toast.LENGTH_SHORT).show();
                    LifecycleOwner viewLifecycleOwner = accountsFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    // The reload runs on the IO dispatcher in the view lifecycle's scope, so it is
                    // cancelled when the view is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PostSyncReload(accountsFragment, null));
                }
                // Fires only when the running flag changes, such as false to true when work starts
                // and true to false when the state leaves RUNNING.
                if (wasRunning != accountsFragment.syncRunning) {
                    accountsFragment.onSyncStateChanged();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Trakt source picked in the "Add from Trakt" dialog
                MobileLayoutRowsFragment layoutFragment = (MobileLayoutRowsFragment) fragment;
                MobileLayoutRowsFragment.RowSource source = (MobileLayoutRowsFragment.RowSource) obj;
                Intrinsics.checkNotNullParameter(source, "source");
                int ordinal = source.ordinal();
                // Ordinals 0, 1 and 2 start the first, second and third loader in the fragment's
                // lifecycle scope; any other ordinal throws, so a new RowSource entry needs a
                // branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(layoutFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThirdSourceLoader(layoutFragment, null));
                    } else {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(layoutFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SecondSourceLoader(layoutFragment, null));
                    }
                } else {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(layoutFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirstSourceLoader(layoutFragment, null));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
