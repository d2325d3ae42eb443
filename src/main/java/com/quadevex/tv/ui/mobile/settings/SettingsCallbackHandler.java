package com.quadevex.tv.ui.mobile.settings;

import android.widget.Toast;

import java.util.List;

import unnamed.fb1;
import unnamed.ih0;
import unnamed.kg3;
import unnamed.n37;
import unnamed.o30;
import unnamed.p53;
import unnamed.th2;
import unnamed.ti7;
import unnamed.yi4;

/**
 * One callback type serves two screens. Kind 0 expects a MobileAccountsFragment and a list. Any
 * other kind expects a MobileLayoutRowsFragment and a RowSource. A mismatch fails the cast.
 */
public final class SettingsCallbackHandler implements th2 {

    public final int kind;
    public final androidx.fragment.app.o fragment;

    public SettingsCallbackHandler(androidx.fragment.app.o fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        androidx.fragment.app.o fragment = this.fragment;
        switch (kind) {
            case 0: {
                // Sync work observer: toast and reload once a running sync has succeeded
                MobileAccountsFragment accountsFragment = (MobileAccountsFragment) fragment;
                List workInfos = (List) obj;
                p53.c(workInfos);
                ti7 workInfo = (ti7) ih0.s(workInfos);
                boolean wasRunning = accountsFragment.syncRunning;
                // A null workInfo gives a null state, which is neither RUNNING nor SUCCEEDED, so
                // syncRunning becomes false.
                accountsFragment.syncRunning = (workInfo != null ? workInfo.b : null) == ti7.c.RUNNING;
                // The toast and reload happen only on a change from RUNNING to SUCCEEDED. A
                // SUCCEEDED seen without an earlier RUNNING stays silent.
                if (wasRunning && (workInfo != null ? workInfo.b : null) == ti7.c.SUCCEEDED) {
                    Toast.makeText(accountsFragment.getContext(), "Sync complete!", Toast.LENGTH_SHORT).show();
                    kg3 viewLifecycleOwner = accountsFragment.getViewLifecycleOwner();
                    p53.e(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    o30.b(androidx.lifecycle.s.a(viewLifecycleOwner), fb1.b, new PostSyncReload(accountsFragment, null), 2);
                }
                // onSyncStateChanged fires only when the running flag flips, not on every
                // emission.
                if (wasRunning != accountsFragment.syncRunning) {
                    accountsFragment.onSyncStateChanged();
                }
                return n37.a;
            }
            default: {
                // Trakt source picked in the "Add from Trakt" dialog
                MobileLayoutRowsFragment layoutFragment = (MobileLayoutRowsFragment) fragment;
                MobileLayoutRowsFragment.RowSource source = (MobileLayoutRowsFragment.RowSource) obj;
                p53.f(source, "source");
                // Ordinals 0, 1 and 2 pick the first, second and third loader. Reordering the
                // RowSource entries changes which loader runs, and any added entry throws.
                int ordinal = source.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new yi4();
                        }
                        o30.b(androidx.lifecycle.s.a(layoutFragment), null, new ThirdSourceLoader(layoutFragment, null), 3);
                    } else {
                        o30.b(androidx.lifecycle.s.a(layoutFragment), null, new SecondSourceLoader(layoutFragment, null), 3);
                    }
                } else {
                    o30.b(androidx.lifecycle.s.a(layoutFragment), null, new FirstSourceLoader(layoutFragment, null), 3);
                }
                return n37.a;
            }
        }
    }
}
