package com.quadevex.tv.ui.mobile.settings;

import unnamed.p53;
import unnamed.th2;

/**
 * Supplies the text the picker shows for each RowSource entry.
 */
public final class RowSourceLabelMapper implements th2 {
    @Override
    public final Object invoke(Object obj) {
        MobileLayoutRowsFragment.RowSource source = (MobileLayoutRowsFragment.RowSource) obj;
        p53.f(source, "it");
        return source.label;
    }
}
