/*
 * Turns a RowSource into its label text for display in the picker; a null argument fails the
 * Kotlin null check before the label is read.
 */
package com.quadevex.tv.ui.mobile.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RowSourceLabelMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        MobileLayoutRowsFragment.RowSource source = (MobileLayoutRowsFragment.RowSource) obj;
        Intrinsics.checkNotNullParameter(source, "it");
        return source.label;
    }
}
