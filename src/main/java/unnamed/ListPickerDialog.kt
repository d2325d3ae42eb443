package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A titled single-choice list: shows [label] of each item and hands the chosen one to [onSelected]. */
class ListPickerDialog<T>(
    private val context: Context,
    private val title: String,
    private val items: List<T>,
    private val label: (T) -> String,
    private val onSelected: (T) -> Unit,
) {
    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setItems(items.map(label).toTypedArray()) { dialog, which ->
            dialog.dismiss()
            onSelected(items[which])
        }
        .setNegativeButton("Cancel", null)
        .show()
}
