/*
 * Turns a context menu choice into its effect: a toast, a call to the helper's open callback, a
 * confirmation dialog, or a background coroutine. The helper supplies the context, row, callback
 * and coroutine scope, and the dialog hands its choice on to ContextMenuDialogListener.
 */
package com.quadevex.tv.ui.contextmenu;

import android.content.Context;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quadevex.tv.R;
import com.quadevex.tv.data.model.ContentItem;

import unnamed.ContextMenuAction;
import unnamed.ContextMenuHelper;
import unnamed.ContentRow;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Dispatches one chosen context menu action for one item. Always returns Unit, whichever
 * branch runs.
 */
public final class ContextMenuActionCallback implements Function1 {
    public final ContextMenuHelper host;
    public final ContentItem item;

    public ContextMenuActionCallback(ContextMenuHelper contextMenuHelper, ContentItem contentItem) {
        this.host = contextMenuHelper;
        this.item = contentItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a ContextMenuAction, otherwise the cast throws before any branch
        // runs.
        ContextMenuAction action = (ContextMenuAction) obj;
        ContextMenuHelper contextMenuHelper = this.host;
        Context context = contextMenuHelper.context;
        boolean z = action instanceof ContextMenuAction.Play;
        ContentItem contentItem = this.item;
        if (z) {
            // Play does no playback here; it only shows a short toast with the item title.
            Toast.makeText(context, "Play: " + contentItem.getTitle(), Toast.LENGTH_SHORT).show();
        } else if (action instanceof ContextMenuAction.Open) {
            // Open forwards the helper's row to its callback, and only when both are non-null; if
            // either is missing, nothing happens.
            ContentRow contentRow = contextMenuHelper.contentRow;
            if (contentRow != null) {
                Function1 function1 = contextMenuHelper.callback;
                if (function1 != null) {
                    function1.invoke(contentRow);
                }
            }
        } else if (action instanceof ContextMenuAction.RemoveShow) {
            // The dialog label joins the title and the season, so a title "Lost" with season 2
            // gives "Lost S2".
            String season = contentItem.getTitle() + " S" + contentItem.getContinueWatchingSeason();
            if (season.length() == 0) {
                season = contentItem.getTitle();
            }
            String str = season;
            // The order of these labels sets the item indices, 0 for all watched and 1 for all
            // unwatched, and ContextMenuDialogListener maps its click index on that same order.
            String[] strArr = {context.getString(R.string.action_mark_all_episodes_watched), context.getString(R.string.action_mark_all_episodes_unwatched)};
            ContextMenuDialogListener contextMenuDialogListener = new ContextMenuDialogListener(contextMenuHelper, contentItem);
            // The cancel button has no listener, so it only closes the dialog; the chosen item
            // goes to the listener.
            new MaterialAlertDialogBuilder(context).setTitle(context.getString(R.string.remove_show_dialog_message, str)).setItems(strArr, contextMenuDialogListener).setNegativeButton(android.R.string.cancel, null).show();
        } else {
            // Every other action type runs asynchronously in the helper's scope, so this method
            // returns before that work ends.
            BuildersKt.launch(contextMenuHelper.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContextMenuCoroutine(contextMenuHelper, contentItem, action, null));
        }
        return Unit.INSTANCE;
    }
}
