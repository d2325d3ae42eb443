/*
 * Outer adapter of a TV rows screen: each row position gets an ItemHolder that owns an inner
 * PosterAdapter2 strip. setRows replaces the rows wholesale, and refreshItem rebinds every row
 * that contains a given TMDB id. Card focus is wired through attach listeners on the strip, so the
 * holder can add its own row position to the report. A holder keeps its inner adapter across
 * rebinds while the row's presentation stays the same.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.tv.R
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.ui.util.DimensionScaler
import kotlinx.coroutines.CoroutineScope

/**
 * The rows of a TV screen: a header ("see all" when the row has titles) over a horizontal strip
 * of cards. Focus on a card reports (item, row, position); a long press opens the title's menu.
 */
class ContentRowsAdapter(
    rows: List<ContentRow>,
    private val onItemClick: (ContentItem, ImageView) -> Unit,
    private val onItemFocused: (ContentItem, Int, Int) -> Any?,
    private val onSeeAll: (ContentRow) -> Unit,
    private val onItemLongClick: (ContentItem) -> Unit,
    private val onNearEnd: (Int) -> Unit,
    private val scope: CoroutineScope,
    private val dimensionScaler: DimensionScaler?,
) : RecyclerView.Adapter<ContentRowsAdapter.ItemHolder>() {

    /** The rows shown. */
    var items: List<ContentRow> = rows
        /**
         * Only setRows replaces the list, and it pairs each replacement with a full notify.
         */
        private set

    fun setRows(rows: List<ContentRow>) {
        items = rows
        notifyDataSetChanged()
    }

    /** Rebinds the cards of [tmdbId] (watched badge, progress). */
    fun refreshItem(tmdbId: Int) {
        // Rebinds whole rows rather than single cards; a title that appears in two rows refreshes
        // both.
        items.forEachIndexed { index, row -> if (row.items.any { it.tmdbId == tmdbId }) notifyItemChanged(index) }
    }

    /**
     * updateBadge and scheduleRefreshForTmdbId both delegate straight to refreshItem.
     */
    fun updateBadge(tmdbId: Int) = refreshItem(tmdbId)

    fun scheduleRefreshForTmdbId(tmdbId: Int) = refreshItem(tmdbId)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_content_row_mobile, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) = holder.bind(items[position], position)

    inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.row_title)
        private val arrow: View = view.findViewById(R.id.see_all_arrow)
        private val header: View = view.findViewById(R.id.row_header)
        private val strip: RecyclerView = view.findViewById(R.id.row_recycler_view)
        private var posters: PosterAdapter2? = null
        private var presentation: Presentation? = null

        init {
            strip.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            // With no item animator, list changes in the strip apply without change animations.
            strip.itemAnimator = null
            strip.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(child: View) {
                    child.setOnFocusChangeListener { card, hasFocus ->
                        val cardPosition = strip.getChildAdapterPosition(card)
                        // bindingAdapterPosition can be NO_POSITION, for example once the row is
                        // removed; the check below then drops the focus event.
                        val rowIndex = bindingAdapterPosition
                        // getOrNull returns null for a card position of NO_POSITION (-1) or one
                        // past the list, so no item is reported.
                        val item = posters?.currentList?.getOrNull(cardPosition)
                        if (hasFocus && item != null && rowIndex != RecyclerView.NO_POSITION) {
                            onItemFocused(item, rowIndex, cardPosition)
                        }
                    }
                }

                // Clears the listener so a detached card stops reporting focus for this row.
                override fun onChildViewDetachedFromWindow(child: View) = child.setOnFocusChangeListener(null)
            })
        }

        fun bind(row: ContentRow, rowIndex: Int) {
            title.text = row.title
            // A row holding only placeholders gets no arrow and an unfocusable header, and its
            // click does nothing.
            val hasContent = row.items.any { !it.isPlaceholder }
            arrow.visibility = if (hasContent) View.VISIBLE else View.GONE
            header.isFocusable = hasContent
            header.setOnClickListener { if (hasContent) onSeeAll(row) }
            // Builds a new inner adapter only on the first bind or when the row's presentation
            // differs from the last one; otherwise the existing adapter just receives the new
            // list.
            if (posters == null || presentation != row.presentation) {
                presentation = row.presentation
                // The near-end lambda reads bindingAdapterPosition when it fires, so a reused
                // holder reports its current row; the two empty lambdas ignore those callbacks.
                posters = PosterAdapter2(
                    onItemClick,
                    { _ -> },
                    { _ -> },
                    onItemLongClick,
                    { onNearEnd(bindingAdapterPosition) },
                    row.presentation,
                    scope,
                    dimensionScaler,
                )
                strip.adapter = posters
            }
            posters?.submitList(row.items)
            // Forces every card to rebind even when submitList finds nothing to change, such as
            // when it is given the same list instance.
            posters?.notifyDataSetChanged()
        }
    }
}
