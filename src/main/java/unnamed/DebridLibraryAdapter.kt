/*
 * Shows one vertical row per DebridServiceSection, each row holding a horizontal Leanback grid of
 * that section's items. submitList replaces the whole section list and redraws every row.
 * onBindViewHolder then fills the title, loading, count and error views and hands the items to a
 * DebridSectionAdapter for that row. Those inner adapters are built lazily, cached by row position
 * and given the constructor's listeners. The optional shared RecycledViewPool is attached to every
 * inner grid, so item views can move between rows.
 */
package unnamed

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.leanback.widget.HorizontalGridView
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.tv.R
import com.quadevex.tv.data.model.debrid.DebridServiceSection

/**
 * Adapter for displaying multiple Debrid service sections
 */
class DebridLibraryAdapter(
    private val itemClickListener: ItemClickListener,
    private val itemLongClickListener: ItemClickListener,
    private val mediaClickListener: MediaClickListener,
    private val debridFileClickListener: DebridFileClickListener,
    private val sharedViewPool: RecyclerView.RecycledViewPool?,
    private val itemFocusListener: ItemClickListener,
) : RecyclerView.Adapter<DebridLibraryAdapter.DebridSectionViewHolder>() {

    /**
     * Backing list for the rows; only submitList changes it.
     */
    private val sections: MutableList<DebridServiceSection> = mutableListOf()
    /**
     * Inner adapters keyed by row position. One is created on the first bind of a position and
     * never removed, so a position keeps its adapter even after submitList brings in a different
     * section.
     */
    private val sectionAdapters = SparseArray<DebridSectionAdapter>()

    inner class DebridSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.section_title)
        val countView: TextView = itemView.findViewById(R.id.section_count)
        val loadingView: ProgressBar = itemView.findViewById(R.id.section_loading)
        val errorView: TextView = itemView.findViewById(R.id.section_error)
        val contentRecyclerView: HorizontalGridView = itemView.findViewById(R.id.section_content)
    }

    override fun getItemCount(): Int = sections.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebridSectionViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_debrid_library_row, parent, false)
        return DebridSectionViewHolder(v)
    }

    override fun onBindViewHolder(holder: DebridSectionViewHolder, position: Int) {
        val section = sections[position]

        holder.apply {
            titleView.text = section.serviceDisplayName

            // Update loading state
            if (section.isLoading) {
                loadingView.visibility = View.VISIBLE
                countView.visibility = View.GONE
            } else {
                loadingView.visibility = View.GONE
                // For example, a section with 3 items shows "3 items"; the count is hidden while
                // the section is loading.
                countView.text = "${section.items.size} items"
                countView.visibility = View.VISIBLE
            }

            // Update error state
            if (section.error != null) {
                errorView.text = section.error
                errorView.visibility = View.VISIBLE
            } else {
                errorView.visibility = View.GONE
            }

            // Setup content
            val adapter = sectionAdapters.get(position) ?: run {
                val newAdapter = DebridSectionAdapter(
                    itemClickListener,
                    itemLongClickListener,
                    { mediaClickListener.onMediaClick(position) },
                    debridFileClickListener,
                    itemFocusListener
                )
                sectionAdapters.put(position, newAdapter)
                newAdapter
            }

            // The identity check skips reconfiguring a recycled grid that already shows this
            // adapter. Otherwise the adapter, shared pool and layout settings are applied
            // together.
            if (contentRecyclerView.adapter !== adapter) {
                contentRecyclerView.apply {
                    this.adapter = adapter
                    sharedViewPool?.let { setRecycledViewPool(it) }
                    setNumRows(1)
                    setItemSpacing(16)
                    setHasFixedSize(true)
                    setItemViewCacheSize(10)
                    focusScrollStrategy = HorizontalGridView.FOCUS_SCROLL_ALIGNED
                    windowAlignment = HorizontalGridView.WINDOW_ALIGN_LOW_EDGE
                    windowAlignmentOffset = 144
                    windowAlignmentOffsetPercent = HorizontalGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED
                    itemAlignmentOffset = 60
                    itemAlignmentOffsetPercent = HorizontalGridView.ITEM_ALIGN_OFFSET_PERCENT_DISABLED
                }
            }

            // Update content
            adapter.submitList(section.items.toList())
        }
    }

    /** Replaces the rows: one per service section (or the open folder). */
    fun submitList(list: List<DebridServiceSection>) {
        sections.clear()
        sections.addAll(list)
        // Every row is rebound, since no diff is computed.
        notifyDataSetChanged()
    }
}
