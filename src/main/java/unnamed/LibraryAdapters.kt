/*
 * Two RecyclerView adapters for the phone library. SectionAdapter shows a vertical list with one
 * row per section, or a single message line while it has no sections and is not in the content
 * state. Each row holds a horizontal LibraryAdapter of text cards for that section's items. Clicks
 * and long clicks on cards pass straight to the callbacks given to SectionAdapter, and a row's
 * header opens the whole section.
 */
package unnamed

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.tv.R
import com.quadevex.tv.data.model.debrid.DebridFileItem
import com.quadevex.tv.data.model.debrid.DebridServiceSection

/**
 * Folder and file cards of the phone library (a row of a section, or the grid of one section);
 * binding the last card asks for more.
 */
class LibraryAdapter(
    val onItemClick: (DebridFileItem) -> Unit,
    val onItemLongClick: (DebridFileItem) -> Unit,
    val onLoadMore: () -> Unit,
    private val cardWidthDp: Int? = null,
) : ListAdapter<DebridFileItem, LibraryAdapter.CardHolder>(DIFF) {

    /**
     * The card is the TextView itself, built in code rather than inflated.
     */
    class CardHolder(val card: TextView) : RecyclerView.ViewHolder(card)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val context = parent.context
        /**
         * Sizes below are dp scaled by density: cardWidthDp 180 at density 2.0 gives a 360 px wide
         * card, and with no width the card fills its parent.
         */
        val density = context.resources.displayMetrics.density
        val card = TextView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                cardWidthDp?.let { (it * density).toInt() } ?: ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply { setMargins((4 * density).toInt(), (4 * density).toInt(), (4 * density).toInt(), (4 * density).toInt()) }
            minHeight = (72 * density).toInt()
            maxLines = 3
            setPadding((12 * density).toInt(), (12 * density).toInt(), (12 * density).toInt(), (12 * density).toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setTextColor(ContextCompat.getColor(context, R.color.text_primary))
            setBackgroundColor(ContextCompat.getColor(context, R.color.card_background))
            isClickable = true
            isFocusable = true
        }
        return CardHolder(card)
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val item = getItem(position)
        // A Folder shows its name and then its child count on a new line, such as "12 files", or
        // "Folder" when the count is null. A File adds a size line only when its size is known.
        holder.card.text = when (item) {
            is DebridFileItem.Folder -> item.name + "\n" + (item.childCount?.let { "$it files" } ?: "Folder")
            is DebridFileItem.File -> item.name + (item.size?.let { "\n" + formatSize(it) } ?: "")
        }
        holder.card.setOnClickListener { onItemClick(item) }
        holder.card.setOnLongClickListener { onItemLongClick(item); true }
        // Fires on every bind of the last position, rebinds included, so onLoadMore must tolerate
        // repeated calls.
        if (position == itemCount - 1) onLoadMore()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<DebridFileItem>() {
            // Identity is the service name plus the id, so equal ids from two services stay
            // separate items.
            override fun areItemsTheSame(oldItem: DebridFileItem, newItem: DebridFileItem) =
                oldItem.serviceName == newItem.serviceName && oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: DebridFileItem, newItem: DebridFileItem) = oldItem == newItem
        }

        /**
         * Uses binary units with one decimal: 1610612736 bytes gives 1.5 GB and 5242880 gives 5.0
         * MB. Below 1 MiB the value is whole KB rounded down, so 1500 bytes shows 1 KB and 500
         * shows 0 KB.
         */
        fun formatSize(bytes: Long): String = when {
            bytes >= 1L shl 30 -> "%.1f GB".format(bytes / (1L shl 30).toDouble())
            bytes >= 1L shl 20 -> "%.1f MB".format(bytes / (1L shl 20).toDouble())
            else -> "${bytes / 1024} KB"
        }
    }
}

/**
 * The phone library's rows: one per linked service (or the open folder), with "see all"; while
 * there is nothing to show, one line saying why (error or empty).
 */
class SectionAdapter(
    val onItemClick: (DebridFileItem) -> Unit,
    val onShowMore: (DebridServiceSection) -> Unit,
    val onItemLongClick: (DebridFileItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var sections: List<DebridServiceSection> = emptyList()
    /**
     * Holds one of the STATE_ constants; the code only compares it against STATE_CONTENT and
     * STATE_EMPTY.
     */
    private var state = STATE_CONTENT
    private var message: String? = null

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header: View = view.findViewById(R.id.row_header)
        val title: TextView = view.findViewById(R.id.row_title)
        val arrow: ImageView = view.findViewById(R.id.see_all_arrow)
        val list: RecyclerView = view.findViewById(R.id.row_recycler_view)
    }

    class MessageHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    @SuppressLint("NotifyDataSetChanged")
    fun submitSections(sections: List<DebridServiceSection>) {
        this.sections = sections
        /**
         * An empty list leaves the state as it was, so an error or empty message stays up; a
         * non-empty list returns to content.
         */
        if (sections.isNotEmpty()) state = STATE_CONTENT
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setLoadingState(state: Int, message: String? = null) {
        this.state = state
        this.message = message
        notifyDataSetChanged()
    }

    /**
     * Empty sections in STATE_CONTENT show nothing at all: zero items and no message line.
     */
    private val showsMessage get() = sections.isEmpty() && state != STATE_CONTENT

    override fun getItemCount(): Int = if (showsMessage) 1 else sections.size

    override fun getItemViewType(position: Int): Int = if (showsMessage) TYPE_MESSAGE else TYPE_ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_MESSAGE) {
            MessageHolder(TextView(parent.context).apply {
                val pad = (24 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
                setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
            })
        } else {
            RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_content_row_mobile, parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MessageHolder) {
            // An explicit message wins. Otherwise STATE_EMPTY reads as empty, and every other
            // non-content state reads as a failure.
            holder.text.text = message ?: if (state == STATE_EMPTY) "No items in your library" else "Failed to load library"
            return
        }
        holder as RowHolder
        val section = sections[position]
        // A section with an error still gets a row, titled with the service name, a dash, then the
        // error.
        holder.title.text = section.error?.let { "${section.serviceDisplayName} — $it" } ?: section.serviceDisplayName
        holder.arrow.visibility = if (section.items.isNotEmpty()) View.VISIBLE else View.GONE
        // The header and arrow act only when the section has items.
        holder.header.setOnClickListener { if (section.items.isNotEmpty()) onShowMore(section) }
        // A recycled holder keeps its row adapter and layout manager, so they are created once per
        // holder. Later binds only submit the new section's items for ListAdapter to diff.
        val rowAdapter = holder.list.adapter as? LibraryAdapter
            ?: LibraryAdapter(onItemClick, onItemLongClick, {}, cardWidthDp = 180).also {
                holder.list.layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
                holder.list.adapter = it
            }
        rowAdapter.submitList(section.items)
    }

    companion object {
        const val STATE_CONTENT = 0
        const val STATE_EMPTY = 1
        const val STATE_ERROR = 2
        private const val TYPE_ROW = 0
        private const val TYPE_MESSAGE = 1
    }
}
