/*
 * Renders a list of library entries as fixed-width text cards in a RecyclerView and forwards
 * clicks, long presses and focus gains to the constructor's callbacks. ListAdapter diffs each
 * submitted list on a background thread through DIFF. onBindViewHolder then writes the card text
 * and sets fresh listeners for the item now at that position, so a recycled card never reports the
 * entry it showed before.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.tv.R
import com.quadevex.tv.data.model.debrid.DebridFileItem

/**
 * One library row: a card per folder or file. A folder opens through [itemClickListener], a file
 * goes to [debridFileClickListener] after [onMediaClick]; a long press goes to [itemLongClickListener].
 */
class DebridSectionAdapter(
    private val itemClickListener: ItemClickListener,
    private val itemLongClickListener: ItemClickListener,
    private val onMediaClick: () -> Unit,
    private val debridFileClickListener: DebridFileClickListener,
    private val itemFocusListener: ItemClickListener,
) : ListAdapter<DebridFileItem, DebridSectionAdapter.ItemHolder>(DIFF) {

    class ItemHolder(val card: TextView) : RecyclerView.ViewHolder(card)

    /**
     * Width is 240 dp converted to pixels, e.g. 480 px at density 2.0; three lines leave room for
     * the name plus the count or size line.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val card = TextView(parent.context, null, 0, R.style.Quadevex_TvTextButton).apply {
            layoutParams = ViewGroup.LayoutParams((240 * resources.displayMetrics.density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            maxLines = 3
        }
        return ItemHolder(card)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = getItem(position)
        holder.card.text = when (item) {
            is DebridFileItem.Folder -> item.name + "\n" + (item.childCount?.let { "$it files" } ?: "Folder")
            is DebridFileItem.File -> item.name + (item.size?.let { "\n" + formatSize(it) } ?: "")
        }
        holder.card.setOnClickListener {
            when (item) {
                is DebridFileItem.Folder -> itemClickListener.onItemClick(item)
                is DebridFileItem.File -> {
                    onMediaClick()
                    debridFileClickListener.onFileClick(item)
                }
            }
        }
        // Returning true consumes the long press, so no click follows it.
        holder.card.setOnLongClickListener {
            itemLongClickListener.onItemClick(item)
            true
        }
        // Only gaining focus is reported; losing it calls nothing.
        holder.card.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) itemFocusListener.onItemClick(item)
        }
    }

    /**
     * Binary units, with whole KB below 1 MB: 1610612736 gives "1.5 GB", 5242880 "5.0 MB", 500000
     * "488 KB", and anything under 1024 "0 KB"; the decimal separator follows the default locale.
     */
    private fun formatSize(bytes: Long): String = when {
        bytes >= 1L shl 30 -> "%.1f GB".format(bytes / (1L shl 30).toDouble())
        bytes >= 1L shl 20 -> "%.1f MB".format(bytes / (1L shl 20).toDouble())
        else -> "${bytes / 1024} KB"
    }

    companion object {
        /**
         * Entries count as the same row only when service name and id both match; equal rows are
         * left alone, and changed ones are rebound in place.
         */
        private val DIFF = object : DiffUtil.ItemCallback<DebridFileItem>() {
            override fun areItemsTheSame(oldItem: DebridFileItem, newItem: DebridFileItem) =
                oldItem.serviceName == newItem.serviceName && oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: DebridFileItem, newItem: DebridFileItem) = oldItem == newItem
        }
    }
}
