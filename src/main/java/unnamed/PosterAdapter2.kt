/*
 * Feeds a RecyclerView with poster or landscape cards for lists of ContentItem, diffed through
 * ListAdapter by tmdbId and item type. onCreateViewHolder picks the layout from the view type and
 * sizes the card from the optional DimensionScaler. onBindViewHolder then shows either a
 * shimmering placeholder, or the Glide image, title overlay, watch-progress bar and click
 * handlers. Binding near the end of the list asks the caller for more data through onNearEnd. A
 * second constructor serves the TV grid and routes clicks through clickWithImage, which binding
 * prefers over onItemClick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.facebook.shimmer.ShimmerFrameLayout
import com.quadevex.tv.R
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.repository.PreferencesRepository
import com.quadevex.tv.ui.util.DimensionScaler
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/**
 * presentation fixes the card shape for the whole adapter, and scaler is optional: without it, the
 * layout's own card size stays.
 */
class PosterAdapter2(
        private val onItemClick: (ContentItem) -> Unit,
        private val onItemLongClick: (ContentItem) -> Unit = {},
        private val onNearEnd: () -> Unit = {},
        private val presentation: Presentation = Presentation.PORTRAIT,
        private val scaler: DimensionScaler? = null,
    ) :
        ListAdapter<ContentItem, PosterAdapter2.PosterViewHolder>(DiffCallback()) {

    /** Number of items from the end of the list at which [onNearEnd] is called. */
    private val prefetchDistance = 5

    override fun getItemViewType(position: Int): Int {
        // The type depends only on presentation and not on position, so every item in one adapter
        // uses the same layout.
        return if (presentation == Presentation.LANDSCAPE_16_9) {
            VIEW_TYPE_LANDSCAPE
        }
        else {
            VIEW_TYPE_POSTER
        }
    }

    override fun onBindViewHolder(
        holder: PosterViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        val isLandscape = holder.isLandscape
        val posterImage = holder.posterImage
        val shimmer = holder.shimmerPlaceholder
        val progressIndicator = holder.progressIndicator
        val titleOverlay = holder.titleOverlay

        // For placeholder items: start shimmer animation and hide content
        if (item.isPlaceholder) {
            // Clears any pending Glide request, so an image still loading for the recycled card
            // cannot land on the placeholder.
            Glide.with(posterImage).clear(posterImage)
            posterImage.setImageDrawable(null)
            shimmer.visibility = View.VISIBLE
            shimmer.startShimmer()
            progressIndicator.visibility = View.GONE
            titleOverlay?.visibility = View.GONE
            holder.itemView.isClickable = false
            // The long-press listener is dropped on placeholders, since a recycled holder may
            // still carry one from a real item.
            holder.itemView.setOnLongClickListener(null)
            holder.itemView.isLongClickable = false
        }
        else {
            // For real items: stop shimmer animation and show content
            shimmer.stopShimmer()
            shimmer.visibility = View.GONE

            // Backdrop for landscape, poster for portrait; fall back to poster if no backdrop
            val imageUrl =
                if (isLandscape) {
                    // imageUrl can still be null here when both URLs are null; it then goes to the
                    // URL branch below.
                    item.backdropUrl ?: item.posterUrl
                }
                else {
                    item.posterUrl
                }

            // Handle drawable:// URLs for local resources
            if (imageUrl?.startsWith("drawable://") == true) {
                val resourceName = imageUrl.removePrefix("drawable://")
                val resourceId =
                    holder.itemView.context.resources.getIdentifier(
                        resourceName,
                        "drawable",
                        holder.itemView.context.packageName,
                    )
                if (resourceId != 0) {
                    // Packaged resources are loaded with the disk cache off.
                    Glide.with(holder.itemView.context)
                        .load(resourceId)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.poster_placeholder)
                        .error(R.drawable.poster_placeholder)
                        .transition(DrawableTransitionOptions.withCrossFade(200))
                        .centerCrop()
                        .into(posterImage)
                }
                else {
                    // Fallback to placeholder if drawable not found
                    Glide.with(posterImage).clear(posterImage)
                    posterImage.setImageResource(R.drawable.poster_placeholder)
                }
            }
            else {
                // Load URL image
                Glide.with(holder.itemView.context)
                    .load(imageUrl)
                    .placeholder(R.drawable.poster_placeholder)
                    .error(R.drawable.poster_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade(200))
                    .centerCrop()
                    .into(posterImage)
            }

            // Title overlay: hidden on portrait content cards, shown otherwise
            titleOverlay?.let { overlay ->
                if (item.isContent && !isLandscape) {
                    // Portrait cards of actual content hide the title. Landscape cards and
                    // non-content items show it.
                    overlay.visibility = View.GONE
                }
                else {
                    // Other layouts: always show title
                    overlay.text = item.title
                    overlay.visibility = View.VISIBLE
                }
            }

            // Show watch progress indicator when there is progress
            val progressFraction = item.watchProgress?.toDouble()
            // A null or non-positive progress hides the bar, so a recycled card never keeps an
            // earlier item's bar.
            if (progressFraction != null && progressFraction > 0.0) {
                progressIndicator.visibility = View.VISIBLE
                val layoutParams = progressIndicator.layoutParams
                // Posted, so the width is read after the card is laid out. For example, a card
                // width of 300, a right margin of 10 and progress 0.5 give (300 − 10) × 0.5 = 145
                // px.
                progressIndicator.post({
                                           val cardWidth = holder.itemView.width
                                           val endMargin = (layoutParams as FrameLayout.LayoutParams).rightMargin
                                           val totalWidth = cardWidth - endMargin
                                           layoutParams.width = (totalWidth * progressFraction).roundToInt()
                                           holder.progressIndicator.layoutParams = layoutParams
                                       })
            }
            else {
                progressIndicator.visibility = View.GONE
            }

            holder.itemView.isClickable = true
            // When the TV constructor set clickWithImage, it receives the item and its image view,
            // and onItemClick is not called.
            holder.itemView.setOnClickListener { clickWithImage?.invoke(item, posterImage) ?: onItemClick(item) }

            // Only long-press on actual content
            if (item.isContent) {
                holder.itemView.setOnLongClickListener {
                    onItemLongClick(item)
                    true
                }
            }
            else {
                holder.itemView.setOnLongClickListener(null)
            }
        }

        // With 20 items and a distance of 5, binding any position from 15 to 19 calls onNearEnd,
        // placeholders included. One scroll can therefore call it several times.
        if (position >= itemCount - prefetchDistance) {
            onNearEnd()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PosterViewHolder {
        // The view type decides the layout and is handed to the holder as isLandscape, which
        // binding reads instead of presentation.
        val isLandscape = viewType == VIEW_TYPE_LANDSCAPE
        val layoutRes =
            if (isLandscape) R.layout.item_poster_landscape_mobile
            else R.layout.item_poster_mobile
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        // Apply user-configured dimensions.
        scaler?.let { s ->
            val cardWidth = s.getCardWidth(isLandscape)
            val preferences: PreferencesRepository = s.preferences
            // Height is the multiplier times the base height, rounded: multiplier 1.25 and base
            // 200 give 250 px. Width comes straight from the scaler.
            val cardHeight =
                if (isLandscape) {
                    (preferences.getScaleMultiplier(preferences.getLandscapeSizeScale()) *
                        s.baseLandscapeHeight.toFloat()).roundToInt()
                }
                else {
                    (preferences.getScaleMultiplier(preferences.getPosterSizeScale()) *
                        s.basePosterHeight.toFloat()).roundToInt()
                }
            // When the layout has no poster_card view, no size is applied.
            view.findViewById<View>(R.id.poster_card)?.let { card ->
                val lp = card.layoutParams
                lp.width = cardWidth
                lp.height = cardHeight
                card.layoutParams = lp
            }
        }
        return PosterViewHolder(view, isLandscape)
    }

    companion object {
        private const val VIEW_TYPE_POSTER = 0
        private const val VIEW_TYPE_LANDSCAPE = 1
    }

    class DiffCallback : DiffUtil.ItemCallback<ContentItem>() {
        /**
         * Contents are compared with equals, so any changed field rebinds the card.
         */
        override fun areContentsTheSame(
            oldItem: ContentItem,
            newItem: ContentItem,
        ): Boolean = oldItem == newItem

        /**
         * Identity needs both tmdbId and itemType, so the same id under two item types counts as
         * two items.
         */
        override fun areItemsTheSame(
            oldItem: ContentItem,
            newItem: ContentItem,
        ): Boolean =
            oldItem.tmdbId == newItem.tmdbId &&
                oldItem.itemType == newItem.itemType
    }

    // An inner class, so each holder keeps a reference to its adapter.
    inner class PosterViewHolder(
            view: View,
            val isLandscape: Boolean,
        ) :
        RecyclerView.ViewHolder(view) {
        val posterImage: ImageView = view.findViewById(R.id.poster_image)
        val shimmerPlaceholder: ShimmerFrameLayout = view.findViewById(R.id.shimmer_placeholder)
        val progressIndicator: View = view.findViewById(R.id.watch_progress_indicator)
        /**
         * Nullable, because findViewById returns null when the inflated layout has no
         * title_overlay.
         */
        val titleOverlay: TextView? = view.findViewById(R.id.title_overlay)
    }

    /** Set by the TV grid's constructor: the click also gets the card's image view. */
    private var clickWithImage: ((ContentItem, ImageView) -> Unit)? = null

    /**
     * The TV grid's form: click (with the card's image), focus and selection (unused by the grid),
     * long press, next-page request, presentation, the view's scope and the card scaler.
     */
    constructor(
        onItemClick: (ContentItem, ImageView) -> Unit,
        onItemFocused: (ContentItem) -> Unit,
        onItemSelected: (ContentItem) -> Unit,
        onItemLongClick: (ContentItem) -> Unit,
        onNearEnd: () -> Unit,
        presentation: Presentation,
        scope: CoroutineScope,
        scaler: DimensionScaler?,
    ) : this({ onItemSelected(it) }, onItemLongClick, onNearEnd, presentation, scaler) {
        // The secondary constructor's body runs after all property initializers, so the null
        // initializer of clickWithImage does not overwrite this value.
        clickWithImage = onItemClick
    }

    /** Shows [items] (the grid hands its whole list each time). */
    suspend fun submitData(items: List<ContentItem>) = submitList(items)

    /** Rebinds the cards of the title [tmdbId] so their watched state shows. */
    fun updateBookmarkForSeries(tmdbId: Int) {
        // Every position with that tmdbId is rebound without a payload, whatever its itemType.
        currentList.forEachIndexed { index, item -> if (item.tmdbId == tmdbId) notifyItemChanged(index) }
    }
}
