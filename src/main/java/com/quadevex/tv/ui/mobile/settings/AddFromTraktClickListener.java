/*
 * Opens a picker listing every row source when its view is clicked, with RowSourceLabelMapper
 * giving each entry's text; the chosen source goes to SettingsCallbackHandler with kind 1, which
 * starts that source's loader in the rows fragment.
 */
package com.quadevex.tv.ui.mobile.settings;

import android.content.Context;
import android.view.View;

import java.util.List;

import unnamed.ListPickerDialog;
import androidx.fragment.app.Fragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AddFromTraktClickListener implements View.OnClickListener {
    public final MobileLayoutRowsFragment fragment;

    public AddFromTraktClickListener(MobileLayoutRowsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment host = this.fragment;
        // requireContext throws if the fragment is not attached, so the dialog is only built while
        // the fragment is attached.
        Context context = host.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        List sources = CollectionsKt.toList(MobileLayoutRowsFragment.RowSource.getEntries());
        RowSourceLabelMapper labelMapper = new RowSourceLabelMapper();
        SettingsCallbackHandler onSelected = new SettingsCallbackHandler(host, 1);
        new ListPickerDialog<>(context, "Add from Trakt", sources, labelMapper, onSelected).show();
    }
}
