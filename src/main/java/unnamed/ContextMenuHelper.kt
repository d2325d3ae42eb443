package unnamed

import android.content.Context
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.repository.TraktStatusProvider
import com.quadevex.tv.ui.contextmenu.ContextMenuActionCallback
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the long-press menu of a title (watched, collection, watchlist, Continue Watching) and
 * runs the chosen action through [actionHandler].
 */
class ContextMenuHelper(
    @JvmField val context: Context,
    coroutineScope: CoroutineScope,
    @JvmField val actionHandler: ContextMenuActionHandler,
    @JvmField val traktProvider: TraktStatusProvider,
    /** Told (tmdbId, type, watched) after a title-level watched change succeeds. */
    @JvmField val onWatchStatusChanged: ((Int, ContentItem.ItemType, Boolean) -> Any?)?,
    /** Runs for Open when the menu belongs to a row ([contentRow]). */
    @JvmField val callback: ((ContentRow) -> Unit)?,
) {
    @JvmField val scope: CoroutineScope = coroutineScope

    /** The row the menu was opened from, if any. */
    @JvmField var contentRow: ContentRow? = null

    fun show(item: ContentItem, anchor: View? = null) {
        scope.launch {
            val entries = ContextMenuItemsLoader(item.isContent, item, actionHandler).invoke(this)
            MaterialAlertDialogBuilder(context)
                .setTitle(item.title)
                .setItems(entries.map { it.label }.toTypedArray()) { _, which ->
                    ContextMenuActionCallback(this@ContextMenuHelper, item).invoke(entries[which].action)
                }
                .show()
        }
    }

    fun showContextMenu(item: ContentItem) = show(item, null)

    fun showContextMenu(anchor: View, item: ContentItem) = show(item, anchor)

    fun showMenu(item: ContentItem, anchor: View?) = show(item, anchor)

    fun performDefaultClick(item: ContentItem) {
        ContextMenuActionCallback(this, item).invoke(ContextMenuAction.Open)
    }
}
