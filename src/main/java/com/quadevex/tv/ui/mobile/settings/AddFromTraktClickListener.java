package com.quadevex.tv.ui.mobile.settings;

import android.content.Context;
import android.view.View;

import java.util.List;

import unnamed.ListPickerDialog;
import unnamed.ih0;
import unnamed.p53;

public final class AddFromTraktClickListener implements View.OnClickListener {
    public final MobileLayoutRowsFragment fragment;

    public AddFromTraktClickListener(MobileLayoutRowsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        androidx.fragment.app.o host = this.fragment;
        Context context = host.requireContext();
        p53.e(context, "requireContext(...)");
        // Picker rows follow the RowSource declaration order, which matches the ordinals the
        // callback switches on.
        List sources = ih0.ap(MobileLayoutRowsFragment.RowSource.entries);
        RowSourceLabelMapper labelMapper = new RowSourceLabelMapper();
        // Kind 1 sends the choice to the MobileLayoutRowsFragment branch of
        // SettingsCallbackHandler.
        SettingsCallbackHandler onSelected = new SettingsCallbackHandler(host, 1);
        new ListPickerDialog<>(context, "Add from Trakt", sources, labelMapper, onSelected).show();
    }
}
