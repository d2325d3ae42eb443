package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.tv.R
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.ui.util.DimensionScaler
import android.view.View.OnClickListener
import kotlinx.coroutines.CoroutineScope

class ContentRowAdapter(
    val onItemClick: (ContentItem) -> Unit,
    val onItemLongClick: (ContentItem) -> Unit,
    val onItemSelected: (ContentItem, Int) -> Unit,
    val onSeeAll: (ContentRow) -> Unit,
    val sharedViewPool: RecyclerView.RecycledViewPool,
    val dimensionScaler: DimensionScaler?
) : ListAdapter<ContentRow, RecyclerView.ViewHolder>(ContentRowDiffCallback()), WatchedAdapter {

    /**
     * The movies screen's form: clicks report the card position (not known here, so 0), a long
     * press the card's view (none here), and Trakt's watched status marks the cards.
     */
    constructor(
        onItemClick: (ContentItem, Int) -> Unit,
        onMoreClick: (ContentRow) -> Unit,
        onItemLongClick: (ContentItem, View?, Int) -> Unit,
        onGetTraktStatus: (Int) -> Boolean,
        recycledViewPool: RecyclerView.RecycledViewPool,
        dimensionScaler: DimensionScaler?,
    ) : this({ onItemClick(it, 0) }, { onItemLongClick(it, null, 0) }, { _, _ -> }, onMoreClick, recycledViewPool, dimensionScaler) {
        isWatched = onGetTraktStatus
    }

    /** Whether a title (by TMDB id) is watched on Trakt; marks its card. */
    var isWatched: ((Int) -> Boolean)? = null

    /**
     * Rows match only when the items list and presentation are the same instances. Their contents
     * then compare by title alone.
     */
    class ContentRowDiffCallback : DiffUtil.ItemCallback<ContentRow>() {
        override fun areItemsTheSame(oldItem: ContentRow, newItem: ContentRow) =
            oldItem.items === newItem.items && oldItem.presentation === newItem.presentation

        override fun areContentsTheSame(oldItem: ContentRow, newItem: ContentRow) =
            oldItem.title == newItem.title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        posters?.let { return it.onCreateViewHolder(parent, viewType) }
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_content_row_mobile, parent, false)
        return RowViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is RowViewHolder) return bindPoster(holder, position)
        val row = getItem(position)

        holder.titleView.text = row.title

        // Check if the row has any actual content (not just placeholders)
        val hasContent = row.items.any { !it.isPlaceholder }

        // Show/hide arrow based on whether there's content
        holder.arrowView.visibility = if (hasContent) View.VISIBLE else View.GONE

        // Set up the header click listener
        holder.headerView.setOnClickListener(RowHeaderClickListener(hasContent, this, row, position))

        val currentRowAdapter = holder.rowAdapter
        // The poster adapter and layout manager are rebuilt only when the holder has none or the
        // presentation instance changed. Otherwise they are reused on rebind.
        val rowKeyChanged = currentRowAdapter == null || holder.rowKey !== row.presentation

        if (rowKeyChanged) {
            holder.rowKey = row.presentation

            val rowAdapter = ContentItemAdapter(
                onItemClick,
                onItemLongClick,
                dimensionScaler,
                landscape = row.presentation == Presentation.LANDSCAPE_16_9,
                onItemSelected = { item -> onItemSelected(item, holder.bindingAdapterPosition) },
                isWatched = isWatched
            )

            holder.rowAdapter = rowAdapter

            holder.recyclerView.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = rowAdapter
                // All rows share one pool, so poster views recycle across rows.
                setRecycledViewPool(sharedViewPool)
                setHasFixedSize(true)
                // No animator, so list updates from submitList show without change animations.
                itemAnimator = null
            }
        }

        // Runs on every bind, so a reused adapter still gets this row's items.
        holder.rowAdapter?.submitList(row.items)
    }

    inner class RowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.row_title)
        val arrowView: ImageView = view.findViewById(R.id.see_all_arrow)
        val headerView: View = view.findViewById(R.id.row_header)
        val recyclerView: RecyclerView = view.findViewById(R.id.row_recycler_view)
        var rowAdapter: ContentItemAdapter? = null
        /**
         * Compared by identity with row.presentation to decide whether to rebuild.
         */
        var rowKey: Presentation? = null
    }

    /** The card strip form (details rows): the titles themselves, one card each. */
    private var posters: PosterAdapter2? = null
    private var stripFactory: (() -> PosterAdapter2)? = null
    private var onItemFocused: ((ContentItem) -> Unit)? = null
    private var onStripSelected: ((ContentItem, Int) -> Unit)? = null

    /**
     * The card strip form of the TV details rows: click, focus, selection (with the position),
     * next-page request (with the last card and the count), long press, and the view's scope.
     */
    constructor(
        onItemClick: (ContentItem) -> Unit,
        onItemFocused: (ContentItem) -> Unit,
        onItemSelected: (ContentItem, Int) -> Unit,
        onNearEnd: (ContentItem, Int) -> Unit,
        onItemLongClick: (ContentItem) -> Unit,
        scope: CoroutineScope,
    ) : this({}, {}, { _, _ -> }, {}, RecyclerView.RecycledViewPool(), null) {
        this.onItemFocused = onItemFocused
        onStripSelected = onItemSelected
        stripFactory = {
            PosterAdapter2(
                onItemClick,
                onItemLongClick,
                { posterItems.lastOrNull()?.let { onNearEnd(it, posterItems.size) } },
                Presentation.PORTRAIT,
                null,
            )
        }
        posters = stripFactory!!()
    }

    /**
     * The card strip form of the TV network screen: first titles, click (with the card's image),
     * focus, selection, long press, next-page request (with the count), the view's scope and the
     * card scaler.
     */
    constructor(
        items: List<ContentItem>,
        onItemClick: (ContentItem, ImageView) -> Unit,
        onItemFocused: (ContentItem) -> Unit,
        onItemSelected: (ContentItem) -> Unit,
        onItemLongClick: (ContentItem) -> Unit,
        onNearEnd: (Int) -> Any?,
        scope: CoroutineScope,
        scaler: DimensionScaler?,
    ) : this({}, onItemFocused, { item, _ -> onItemSelected(item) }, { _, _ -> }, onItemLongClick, scope) {
        stripFactory = {
            PosterAdapter2(onItemClick, {}, {}, onItemLongClick, { onNearEnd(posterItems.size) }, Presentation.PORTRAIT, scope, scaler)
        }
        submitList(items)
    }

    /**
     * The network screen's titles. With [preserveFocus], a list that only adds titles after the
     * shown ones inserts them, so the focused card stays; any other list replaces the strip.
     */
    fun submitChildren(items: List<ContentItem>, preserveFocus: Boolean) {
        val old = posterItems
        if (!preserveFocus || items.size < old.size || items.subList(0, old.size) != old) return submitList(items)
        posterItems = items
        posters = stripFactory!!().also { it.submitList(items) }
        notifyItemRangeInserted(old.size, items.size - old.size)
    }

    private var posterItems: List<ContentItem> = emptyList()

    /** The card strip form's titles. */
    @JvmName("submitItems")
    fun submitList(items: List<ContentItem>) {
        posterItems = items
        // A fresh strip takes the whole list at once (no diff running in the background).
        posters = stripFactory!!().also { it.submitList(items) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (posters != null) posterItems.size else super.getItemCount()

    override fun getItemViewType(position: Int): Int = posters?.getItemViewType(position) ?: 0

    private fun bindPoster(holder: RecyclerView.ViewHolder, position: Int) {
        val strip = posters ?: return
        @Suppress("UNCHECKED_CAST")
        strip.onBindViewHolder(holder as PosterAdapter2.PosterViewHolder, position)
        val item = posterItems[position]
        holder.itemView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onItemFocused?.invoke(item)
                onStripSelected?.invoke(item, holder.bindingAdapterPosition)
            }
        }
    }

    /** Rebinds the cards (or rows) that show [tmdbId], so its watched badge follows. */
    override fun updateWatched(tmdbId: Int) {
        if (posters != null) {
            posterItems.forEachIndexed { index, item -> if (item.tmdbId == tmdbId) notifyItemChanged(index) }
        } else {
            currentList.forEachIndexed { index, row -> if (row.items.any { it.tmdbId == tmdbId }) notifyItemChanged(index) }
        }
    }
}

/** A row header: with titles in the row, it opens the row's "see all". */
class RowHeaderClickListener(
    private val hasContent: Boolean,
    private val adapter: ContentRowAdapter,
    private val row: ContentRow,
    private val position: Int,
) : OnClickListener {
    override fun onClick(v: View?) {
        if (hasContent) adapter.onSeeAll(row)
    }
}
