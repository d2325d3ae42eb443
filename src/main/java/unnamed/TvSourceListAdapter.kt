/*
 * Shows a list of stream sources for a TV screen, mixing source rows with titled separator rows.
 * ListAdapter diffs each submitted list with SourceDiffCallback. getItemViewType maps the row kind
 * to a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the
 * holder back to fill it. A click on a source row's container passes its StreamInfo to the
 * callback given to the adapter.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.tv.R
import com.quadevex.tv.data.model.StreamInfo

class TvSourceListAdapter(val onSourceClick: (StreamInfo) -> Unit) :
    ListAdapter<SourceRow, RecyclerView.ViewHolder>(SourceDiffCallback()) {

    companion object ItemTypes {
        private const val TYPE_SOURCE = 0
        private const val TYPE_SEPARATOR = 1
    }

    /**
     * This when has no else branch, so it compiles only because Source and Separator cover every
     * SourceRow kind. Adding a kind needs a new view type here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SourceRow.Source -> TYPE_SOURCE
        is SourceRow.Separator -> TYPE_SEPARATOR
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_SOURCE -> {
                val view = inflater.inflate(R.layout.item_source, parent, false)
                SourceViewHolder(view, onSourceClick)
            }
            TYPE_SEPARATOR -> {
                val view = inflater.inflate(R.layout.item_source_separator, parent, false)
                SeparatorViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because each holder was created for the view type returned for the same
        // row. A mismatch would throw ClassCastException.
        when (val row = getItem(position)) {
            is SourceRow.Source -> (holder as SourceViewHolder).bind(row)
            is SourceRow.Separator -> (holder as SeparatorViewHolder).bind(row)
        }
    }

    class SourceViewHolder(itemView: View, val onSourceClick: (StreamInfo) -> Unit) : RecyclerView.ViewHolder(itemView) {
        val container: LinearLayout = itemView.findViewById(R.id.source_item_container)
        val debridBadge: TextView = itemView.findViewById(R.id.debrid_badge)
        val qualityBadge: TextView = itemView.findViewById(R.id.quality_badge)
        val filenameText: TextView = itemView.findViewById(R.id.filename_text)
        val sizeBadge: TextView = itemView.findViewById(R.id.size_badge)

        fun bind(row: SourceRow.Source) {
            // Listeners are reset on every bind because holders are recycled, so the click always
            // uses this row's StreamInfo and not a stale one.
            container.setOnClickListener { onSourceClick(row.streamInfo) }
            // A no-op focus listener replaces any listener set earlier on this recycled view.
            itemView.setOnFocusChangeListener { _, _ -> }

            val s = row.streamInfo

            // Debrid badge
            if (s.debridBadge != null) {
                debridBadge.text = s.debridBadge
                debridBadge.visibility = View.VISIBLE
            } else {
                debridBadge.visibility = View.GONE
            }

            // Quality with color coding
            qualityBadge.text = s.qualityBadge
            val qualityColor = QualityColors.getQualityColor(s.quality)
            // mutate() gives this view its own drawable state, so recolouring one badge does not
            // tint others that share the drawable. The cast throws if the layout's background is
            // not a GradientDrawable.
            val badgeDrawable = qualityBadge.background.mutate() as GradientDrawable
            badgeDrawable.setColor(qualityColor)

            // Filename
            filenameText.text = s.fileName

            // Size badge
            sizeBadge.text = row.sizeLabel()

            // Apply dimmed style for filtered sources
            if (s.isFilteredOut) {
                // Both branches set the background and both alphas, so a recycled view never keeps
                // the dimmed look of a filtered row.
                container.setBackgroundResource(R.drawable.selector_source_item_filtered)
                container.alpha = 0.6f
                filenameText.alpha = 0.7f
            } else {
                container.setBackgroundResource(R.drawable.selector_source_item)
                container.alpha = 1f
                filenameText.alpha = 1f
            }
        }
    }

    class SeparatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val separatorText: TextView = itemView.findViewById(R.id.separator_text)

        fun bind(separator: SourceRow.Separator) {
            separatorText.text = separator.title
        }
    }

    class SourceDiffCallback : DiffUtil.ItemCallback<SourceRow>() {
        /**
         * Relies on SourceRow equality, and is asked only after areItemsTheSame returned true.
         */
        override fun areContentsTheSame(oldItem: SourceRow, newItem: SourceRow): Boolean =
            oldItem == newItem

        /**
         * Sources match by infoHash and separators by title. A source and a separator never match,
         * so a change of row kind is handled as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: SourceRow, newItem: SourceRow): Boolean {
            return when {
                oldItem is SourceRow.Source && newItem is SourceRow.Source ->
                    oldItem.streamInfo.infoHash == newItem.streamInfo.infoHash
                oldItem is SourceRow.Separator && newItem is SourceRow.Separator ->
                    oldItem.title == newItem.title
                else -> false
            }
        }
    }
}
