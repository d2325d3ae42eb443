/*
 * Shows a list of SourceListItem rows: Source rows display a stream's badges, file name and size,
 * and Separator rows display a heading. getItemViewType, onCreateViewHolder and onBindViewHolder
 * all branch on the same item subtype, so they must change together. Clicking a source row passes
 * its StreamInfo to onSourceClick, and ListAdapter uses SourceDiffCallback to work out row
 * changes.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.tv.R
import com.quadevex.tv.data.model.StreamInfo

/**
 * RecyclerView adapter for source list with separators
 */
class SourceListAdapter(
    private val onSourceClick: (StreamInfo) -> Unit
) : ListAdapter<SourceListItem, RecyclerView.ViewHolder>(SourceDiffCallback()) {
    
    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to be distinct.
     */
    companion object {
        private const val VIEW_TYPE_SOURCE = 0
        private const val VIEW_TYPE_SEPARATOR = 1
    }
    
    /**
     * This when has no else, so it must cover every SourceListItem subtype; adding a subtype needs
     * a branch here and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SourceListItem.Source -> VIEW_TYPE_SOURCE
            is SourceListItem.Separator -> VIEW_TYPE_SEPARATOR
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_SOURCE -> {
                // attachToRoot is false because RecyclerView attaches the view itself; passing
                // parent still applies its layout params.
                val view = inflater.inflate(R.layout.item_mobile_source, parent, false)
                SourceViewHolder(view, onSourceClick)
            }
            VIEW_TYPE_SEPARATOR -> {
                val view = inflater.inflate(R.layout.item_mobile_source_separator, parent, false)
                SeparatorViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }
    
    /**
     * The casts hold only because onCreateViewHolder chose the holder class from this same item
     * subtype.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is SourceListItem.Source -> (holder as SourceViewHolder).bind(item)
            is SourceListItem.Separator -> (holder as SeparatorViewHolder).bind(item)
        }
    }
    
    /**
     * ViewHolder for source items
     */
    class SourceViewHolder(
        itemView: View,
        val onSourceClick: (StreamInfo) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        private val sourceContainer: View = itemView.findViewById(R.id.source_item_container)
        private val debridBadge: TextView = itemView.findViewById(R.id.debrid_badge)
        private val qualityBadge: TextView = itemView.findViewById(R.id.quality_badge)
        private val filenameText: TextView = itemView.findViewById(R.id.filename_text)
        private val sizeBadge: TextView = itemView.findViewById(R.id.size_badge)
        
        fun bind(source: SourceListItem.Source) {
            // Click listener
            sourceContainer.setOnClickListener {
                // The click reports the stream itself.
                onSourceClick(source.stream)
            }
            
            // Debrid badge
            if (source.stream.debridBadge != null) {
                debridBadge.text = source.stream.debridBadge
                debridBadge.visibility = View.VISIBLE
            } else {
                // GONE leaves no gap, and this branch has to run because a recycled holder may
                // still show the previous row's badge.
                debridBadge.visibility = View.GONE
            }
            
            // Quality badge with color
            qualityBadge.text = source.stream.qualityBadge
            val qualityColor = QualityColors.getQualityColor(source.stream.quality)
            // mutate gives this badge its own drawable, so the color does not spread to other
            // views sharing the background; the cast needs a GradientDrawable background.
            val drawable = qualityBadge.background.mutate() as GradientDrawable
            drawable.setColor(qualityColor)
            
            filenameText.text = source.stream.fileName
            sizeBadge.text = source.sizeLabel
            
            // Grey out filtered sources
            if (source.stream.isFilteredOut) {
                // Both branches set alpha so that a recycled holder does not keep the dimming of
                // the last row it showed.
                sourceContainer.alpha = 0.6f
                filenameText.alpha = 0.7f
            } else {
                sourceContainer.alpha = 1.0f
                filenameText.alpha = 1.0f
            }
        }
    }
    
    /**
     * ViewHolder for separator items
     */
    class SeparatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val separatorText: TextView = itemView.findViewById(R.id.separator_text)
        
        fun bind(separator: SourceListItem.Separator) {
            separatorText.text = separator.text
        }
    }
    
    /**
     * DiffUtil callback for efficient list updates
     */
    class SourceDiffCallback : DiffUtil.ItemCallback<SourceListItem>() {
        /**
         * Sources match by infoHash and separators match by text; a source and a separator never
         * count as the same item.
         */
        override fun areItemsTheSame(oldItem: SourceListItem, newItem: SourceListItem): Boolean {
            return when {
                oldItem is SourceListItem.Source && newItem is SourceListItem.Source -> {
                    oldItem.stream.infoHash == newItem.stream.infoHash
                }
                oldItem is SourceListItem.Separator && newItem is SourceListItem.Separator -> {
                    oldItem.text == newItem.text
                }
                else -> false
            }
        }
        
        /**
         * Relies on SourceListItem's equals, so what counts as a content change depends on how
         * that type defines equality.
         */
        override fun areContentsTheSame(oldItem: SourceListItem, newItem: SourceListItem): Boolean {
            return oldItem == newItem
        }
    }
}
