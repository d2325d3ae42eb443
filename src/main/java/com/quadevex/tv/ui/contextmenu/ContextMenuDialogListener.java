/*
 * Handles a pick from the mark-all dialog by turning the item index into a mark-all action and
 * launching ContextMenuCoroutine with it in the helper's scope.
 */
package com.quadevex.tv.ui.contextmenu;

import android.content.DialogInterface;

import com.quadevex.tv.data.model.ContentItem;

import unnamed.ContextMenuAction;
import unnamed.ContextMenuHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ContextMenuDialogListener implements DialogInterface.OnClickListener {
    public final ContextMenuHelper host;
    public final ContentItem item;

    public ContextMenuDialogListener(ContextMenuHelper contextMenuHelper, ContentItem contentItem) {
        this.host = contextMenuHelper;
        this.item = contentItem;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        ContextMenuAction contextMenuAction;
        // Index 0 gives MarkAllWatched and index 1 gives MarkAllUnwatched, in the order
        // ContextMenuActionCallback lists the labels; any other index returns without doing
        // anything.
        if (i != 0) {
            if (i != 1) {
                return;
            }
            contextMenuAction = ContextMenuAction.MarkAllUnwatched.INSTANCE;
        } else {
            contextMenuAction = ContextMenuAction.MarkAllWatched.INSTANCE;
        }
        ContextMenuHelper contextMenuHelper = this.host;
        // The work runs in the helper's scope, so this handler returns at once.
        BuildersKt.launch(contextMenuHelper.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContextMenuCoroutine(contextMenuHelper, this.item, contextMenuAction, null));
    }
}
