/*
 * A ListAdapter binds titles to poster cards. ItemDiff matches cards by TMDB id and item type, so
 * a new list updates cards in place. onCreateViewHolder sizes each card once from the scaler.
 * onBindViewHolder loads the poster, wires the click, long-press and focus callbacks, and sizes
 * the progress bar from the card's width.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quadevex.tv.R
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.ui.util.DimensionScaler

/**
 * A horizontal row of poster cards (collection and related titles on the phone details screen).
 * Cards take the user's poster (or landscape) size; cardSizeDp is the gap between them. A focused
 * card reports itself; watched and partly watched titles show a bar.
 */
class ContentItemAdapter(
    val onItemClick: (ContentItem) -> Unit,
    val onItemLongClick: (ContentItem) -> Unit,
    val dimensionScaler: DimensionScaler?,
    val cardSizeDp: Int = 8,
    val landscape: Boolean = false,
    val onItemSelected: ((ContentItem) -> Unit)? = null,
    val isWatched: ((Int) -> Boolean)? = null,
) : ListAdapter<ContentItem, ContentItemAdapter.PosterHolder>(ItemDiff()) {

    class ItemDiff : DiffUtil.ItemCallback<ContentItem>() {
        /**
         * Same TMDB id and type count as the same card; areContentsTheSame then decides by
         * ContentItem equality whether it rebinds.
         */
        override fun areItemsTheSame(oldItem: ContentItem, newItem: ContentItem) =
            oldItem.tmdbId == newItem.tmdbId && oldItem.itemType == newItem.itemType
        override fun areContentsTheSame(oldItem: ContentItem, newItem: ContentItem) = oldItem == newItem
    }

    class PosterHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card: CardView = view.findViewById(R.id.poster_card)
        val poster: ImageView = view.findViewById(R.id.poster_image)
        val title: TextView = view.findViewById(R.id.title_overlay)
        val watched: View = view.findViewById(R.id.watch_progress_indicator)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterHolder {
        val view = LayoutInflater.from(parent.context).inflate(if (landscape) R.layout.item_poster_landscape_mobile else R.layout.item_poster_mobile, parent, false)
        val density = parent.resources.displayMetrics.density
        // Each side gets half the gap, so two neighbouring cards end up cardSizeDp apart: 8 dp at
        // density 2.0 gives 8 px per side, 16 px between cards.
        val gap = (cardSizeDp * density / 2).toInt()
        view.setPadding(gap, gap, gap, gap)
        dimensionScaler?.let { scaler ->
            view.findViewById<CardView>(R.id.poster_card).layoutParams.apply {
                width = (scaler.getCardWidth(landscape) * density).toInt()
                // Height follows width at 16:9 for landscape and 2:3 for posters: a 120 dp card at
                // density 2.0 is 240 px wide, so 135 px or 360 px tall.
                height = if (landscape) width * 9 / 16 else width * 3 / 2
            }
        }
        return PosterHolder(view)
    }

    override fun onBindViewHolder(holder: PosterHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        // The title shows only when there is no poster URL; a URL whose load fails shows the
        // placeholder without the title.
        holder.title.visibility = if (item.posterUrl == null) View.VISIBLE else View.GONE
        Glide.with(holder.poster)
            .load(item.posterUrl)
            .placeholder(R.drawable.poster_placeholder)
            .error(R.drawable.poster_placeholder)
            .centerCrop()
            .into(holder.poster)
        holder.card.setOnClickListener { onItemClick(item) }
        holder.card.setOnLongClickListener { onItemLongClick(item); true }
        // Only gaining focus reports the item; losing focus does nothing.
        holder.card.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) onItemSelected?.invoke(item) }
        // Watched titles get a full bar; a partly watched one a bar as long as its progress.
        val progress = if (isWatched?.invoke(item.tmdbId) == true) 1.0 else item.watchProgress?.takeIf { it > 0.0 }?.let { if (it > 1.0) it / 100 else it }
        holder.watched.visibility = if (progress != null) View.VISIBLE else View.GONE
        if (progress != null) {
            holder.watched.layoutParams = holder.watched.layoutParams.apply {
                // Uses the card's fixed layout width, or its measured width when the param is 0 or
                // negative (match or wrap); progress is capped at 1.0, so 150.0 becomes 1.5 and
                // then a full-width bar.
                width = (holder.card.layoutParams.width.takeIf { it > 0 } ?: holder.card.width).times(progress.coerceAtMost(1.0)).toInt()
            }
        }
    }
}
