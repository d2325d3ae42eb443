package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.quadevex.tv.R
import com.quadevex.tv.data.model.ContentItem

/**
 * listener runs on every click. onLongPress is optional and is only attached for items whose
 * isContent is true.
 */
class PosterAdapter(
    private val listener: (ContentItem) -> Unit,
    private val onLongPress: ((ContentItem) -> Unit)? = null
) : ListAdapter<ContentItem, PosterAdapter.PosterViewHolder>(DiffCallback()) {

    /**
     * Looks up the poster ImageView once per holder, so binds of a recycled holder skip the
     * lookup.
     */
    inner class PosterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val posterImage: ImageView = view.findViewById(R.id.poster_image)
    }

    class DiffCallback : DiffUtil.ItemCallback<ContentItem>() {
        override fun areItemsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean {
            // Rows match on tmdbId and itemType together: two items with the same tmdbId but
            // different itemType are different rows.
            return oldItem.tmdbId == newItem.tmdbId && oldItem.itemType == newItem.itemType
        }
        
        override fun areContentsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean {
            // A matched row is rebound only when equals reports a change.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterViewHolder {
        // Passing parent with attachToRoot false gives the view the parent's layout params and
        // leaves attaching it to RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_poster_mobile, parent, false)
        return PosterViewHolder(view)
    }

    override fun onBindViewHolder(holder: PosterViewHolder, position: Int) {
        val item = getItem(position)
        val posterImage = holder.posterImage
        // A null posterUrl skips the resource branch and is passed to the URL load unchanged.
        val posterUrl = item.posterUrl
        
        // Handle drawable:// URLs for built-in resources
        if (posterUrl != null && posterUrl.startsWith("drawable://")) {
            val resourceName = posterUrl.removePrefix("drawable://")
            val resourceId = holder.itemView.context.resources.getIdentifier(
                resourceName,
                "drawable",
                holder.itemView.context.packageName
            )
            // getIdentifier returns 0 when no drawable has that name. In that case the clear below
            // cancels any Glide load still pending on this recycled view, so it cannot later
            // replace the placeholder.
            if (resourceId != 0) {
                // Bundled resources bypass Glide's disk cache. Loading and failure both show the
                // placeholder, and a successful load cross-fades in over 200 ms.
                Glide.with(holder.itemView.context)
                    .load(resourceId)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.poster_placeholder)
                    .error(R.drawable.poster_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade(200))
                    .centerCrop()
                    .into(posterImage)
            } else {
                // Fallback to placeholder if resource not found
                Glide.with(posterImage).clear(posterImage)
                posterImage.setImageResource(R.drawable.poster_placeholder)
            }
        } else {
            // Load from URL
            Glide.with(holder.itemView.context)
                .load(posterUrl)
                .placeholder(R.drawable.poster_placeholder)
                .error(R.drawable.poster_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .centerCrop()
                .into(posterImage)
        }
        
        // Reassigned on every bind, so a recycled view always reports the item it currently shows.
        holder.itemView.setOnClickListener {
            listener(item)
        }
        
        // Setup long-press listener only for content types
        if (item.isContent) {
            // Returns true to consume the long press, even when onLongPress is null.
            holder.itemView.setOnLongClickListener {
                onLongPress?.invoke(item)
                true
            }
        } else {
            // Removes a long-press handler left from an earlier content item bound to this
            // recycled view.
            holder.itemView.setOnLongClickListener(null)
        }
    }
}
