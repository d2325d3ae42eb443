/*
 * RecyclerView adapter with one card per episode, showing a still image, an episode label, a
 * watched badge and a progress bar. Watched keys and progress are copied into mutable collections
 * keyed "S{season}E{episode}", and each bind reads them to choose blur, badge, bar width and
 * dimming. Focus, click and long press on a card report its episode through the constructor
 * callbacks.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quadevex.tv.R
import jp.wasabeef.glide.transformations.BlurTransformation
import com.quadevex.tv.data.model.tmdb.TMDBEpisode

/**
 * Adapter for episode cards.
 */
class EpisodeAdapter(
    val episodes: List<TMDBEpisode>,
    watchedKeys: Set<String>,
    val episodeProgress: Map<String, Float>,
    val blurStills: Boolean,
    val onEpisodeFocus: (TMDBEpisode?) -> Unit,
    val onEpisodeSelect: (TMDBEpisode) -> Unit,
    val onEpisodeLongPress: (TMDBEpisode, Boolean) -> Unit
) : RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder>() {

    /** Keys are formatted as "S{season}E{episode}". */
    val watchedKeys: MutableSet<String> = watchedKeys.toMutableSet()
    /** Episode key -> progress 0f..1f for episodes with watch progress. Keys: "S{season}E{episode}". */
    val progressByKey: MutableMap<String, Float> = episodeProgress.toMutableMap()

    /**
     * Caches the card's child views, looked up once for each inflated view.
     */
    inner class EpisodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card: CardView = view.findViewById(R.id.episode_card)
        val image: ImageView = view.findViewById(R.id.episode_image)
        val title: TextView = view.findViewById(R.id.episode_title)
        val focusOverlay: View = view.findViewById(R.id.episode_focus_overlay)
        val watchedBadge: ImageView = view.findViewById(R.id.episode_watched_badge)
        val progressBar: View = view.findViewById(R.id.episode_progress_bar)
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder =
        EpisodeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_episode_card, parent, false))

    override fun getItemCount(): Int = episodes.size

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        val episode = episodes[position]
        val root = holder.itemView

        // Builds the label from whichever numbers exist: season 2 with episode 5 gives "S2 E5",
        // episode 5 alone gives "E5", and neither gives an empty string.
        holder.title.text = "${episode.seasonNumber?.let { "S$it" } ?: ""}${episode.episodeNumber?.let { if (episode.seasonNumber != null) " E$it" else "E$it" } ?: ""}"
            .takeIf { it.isNotEmpty() } ?: ""

        // A missing number becomes the text "null" in the key, e.g. "SnullE3".
        val episodeKey = "S${episode.seasonNumber}E${episode.episodeNumber}"
        val isWatchedKey = episodeKey in watchedKeys
        val progress = progressByKey[episodeKey]
        // Blur only unwatched episodes; watched and in-progress episodes show the real thumbnail.
        val shouldBlur = blurStills && !isWatchedKey && (progress == null || progress < 0.05f)

        // Both placeholder and error fall back to the default background, while loading and on
        // failure.
        val glide = Glide.with(holder.itemView.context)
            .load(episode.stillUrl)
            .apply(RequestOptions().centerCrop())
            .placeholder(R.drawable.default_background)
            .error(R.drawable.default_background)
        if (shouldBlur) {
            glide.transform(BlurTransformation(25, 2)).into(holder.image)
        } else {
            glide.into(holder.image)
        }

        // Reset first because holders are recycled and may still show a previous episode's bar.
        holder.progressBar.visibility = View.GONE
        when {
            // Progress from 5% up to but not including 90% counts as in progress: the bar shows,
            // the badge hides and the card stays fully opaque.
            progress != null && progress >= 0.05f && progress < 0.9f -> {
                holder.progressBar.visibility = View.VISIBLE
                // Width is set in post, after layout, so the parent has a measured width; a 400 px
                // parent at 0.5 gives 200 px, and a zero width is clamped to 1 px first.
                holder.progressBar.post {
                    val params = holder.progressBar.layoutParams
                    val container = holder.progressBar.parent as? View
                    val maxWidth = (container?.width ?: 0).toFloat().coerceAtLeast(1f)
                    params.width = (maxWidth * progress).toInt()
                    holder.progressBar.layoutParams = params
                }
                holder.watchedBadge.visibility = View.GONE
                holder.itemView.alpha = 1.0f
            }
            // A watched key or progress of 90% or more shows the badge and dims the card to 0.85
            // alpha.
            isWatchedKey || (progress != null && progress >= 0.9f) -> {
                holder.watchedBadge.visibility = View.VISIBLE
                holder.itemView.alpha = 0.85f
            }
            else -> {
                holder.watchedBadge.visibility = View.GONE
                holder.itemView.alpha = 1.0f
            }
        }

        // Focus shows the overlay and raises elevation from 4 to 8; losing focus reports null only
        // when no view inside the card still holds focus.
        root.setOnFocusChangeListener { _, hasFocus ->
            holder.focusOverlay.visibility = if (hasFocus) View.VISIBLE else View.GONE
            holder.card.cardElevation = if (hasFocus) 8f else 4f
            if (hasFocus) onEpisodeFocus(episode)
            else if (root.findFocus() == null) onEpisodeFocus(null)
        }
        root.setOnClickListener { onEpisodeSelect(episode) }
        // Passes the watched state captured at bind time and returns true to consume the long
        // press.
        root.setOnLongClickListener { onEpisodeLongPress(episode, isWatchedKey); true }
    }
}
