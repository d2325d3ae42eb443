/*
 * Binds each EpisodeWithWatchState to a card row with a Glide-loaded still, a season/episode
 * label, a title and one metadata line. The still is blurred only for unstarted episodes when
 * blurEnabled is set. Each row shows either a partial progress bar or a watched badge. Diffing
 * treats rows as the same item when their episode ids match, and any inequality of the whole state
 * object rebinds the row. Holders are reused, so every bind resets visibility and alpha before
 * applying the new state, and a tap hands the episode to the navigation handler.
 */
package unnamed

import android.graphics.Bitmap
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
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.quadevex.tv.R
import com.quadevex.tv.ui.mobile.details.MobileDetailsNavigationHandler
import jp.wasabeef.glide.transformations.BlurTransformation
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Adapter for displaying episodes in the mobile details screen.
 * Uses ListAdapter with DiffUtil for efficient updates.
 */
class EpisodeListAdapter(
    val blurEnabled: Boolean,
    val clickListener: MobileDetailsNavigationHandler
) : ListAdapter<EpisodeWithWatchState, EpisodeListAdapter.EpisodeViewHolder>(EpisodeDiffCallback()) {

    companion object {
        // Episode thumbnail width in dp
        private const val EPISODE_WIDTH_DP = 140
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mobile_episode, parent, false)

        return EpisodeViewHolder(view)
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        val episodeWithWatch = getItem(position)
        val episode = episodeWithWatch.episode
        val isWatched = episodeWithWatch.isWatched
        val watchProgress = episodeWithWatch.watchProgress

        // Blur only if not watched, no progress (<5%) and setting enabled
        val hasProgress = watchProgress != null && watchProgress >= 0.05f
        // Example: with blur enabled, progress 0.03 and not watched gives true; progress 0.05 or a
        // watched flag turns the blur off.
        val shouldBlur = blurEnabled && !isWatched && !hasProgress

        // Load episode still image
        val requestBuilder = Glide.with(holder.itemView.context)
            .load(episode.stillUrl)
            .apply(RequestOptions())
            .placeholder(R.drawable.default_background)
            .error(R.drawable.default_background)

        // MultiTransformation applies CenterCrop first, so the blur is computed on the already
        // cropped bitmap.
        if (shouldBlur) {
            // Apply blur AND center-crop
            requestBuilder
                .transform(
                    MultiTransformation<Bitmap>(
                        CenterCrop(),
                        BlurTransformation(25, 2)
                    )
                )
                .into(holder.thumbnail)
        } else {
            // Normal - just center-crop
            requestBuilder.centerCrop().into(holder.thumbnail)
        }

        // Episode number (e.g., "S1 E1")
        val episodeNum = episode.episodeNumber
        val seasonNum = episode.seasonNumber
        // Examples: season 2 and episode 5 give "S2 E5", only episode 5 gives "E5", and neither
        // gives an empty label.
        holder.episodeNumberView.text = when {
            seasonNum != null && episodeNum != null -> "S$seasonNum E$episodeNum"
            seasonNum != null -> "S$seasonNum"
            episodeNum != null -> "E$episodeNum"
            else -> ""
        }

        // Title
        holder.titleView.text = episode.name ?: ""

        // Air date and runtime
        val airDate = episode.airDate
        val runtime = episode.runtime
        val resumePosition = episodeWithWatch.resumePositionMs
        val metadataParts = mutableListOf<String>()

        // If episode has progress but not finished, show time codes instead of date
        if (resumePosition != null && resumePosition > 0 && !isWatched) {
            // Integer division splits the milliseconds. 3,725,000 ms gives 1:02:05, while 125,000
            // ms gives 2:05 because the hour field is dropped when it is zero. This branch
            // replaces the date and runtime entirely.
            val h = resumePosition / 1000 / 3600
            val m = (resumePosition / 1000 % 3600) / 60
            val s = (resumePosition / 1000) % 60
            val timeStr = if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
            metadataParts.add("Continue at $timeStr")
        } else {
            // Show air date and runtime
            if (airDate != null) {
                // A parse failure falls back to the raw airDate text; "2013-01-15" becomes "Jan
                // 15, 2013" in an English locale.
                try {
                    val date = holder.apiDateFormat.parse(airDate)
                    if (date != null) {
                        metadataParts.add(holder.displayDateFormat.format(date))
                    }
                } catch (e: Exception) {
                    metadataParts.add(airDate)
                }
            }

            if (runtime != null) {
                metadataParts.add("${runtime}m")
            }
        }

        // Parts are joined with a bullet, e.g. "Jan 15, 2013 • 45m"; an empty list leaves the text
        // blank.
        holder.metadataView.text = metadataParts.joinToString(" • ")

        // Watch progress logic
        val progressBar = holder.progressBar
        val watchedBadge = holder.watchedBadge

        // Reset visibility and state
        progressBar.visibility = View.GONE
        watchedBadge.visibility = View.GONE
        holder.itemView.alpha = 1f

        // Progress in [0.05, 0.9) draws a bar whose width is that fraction of 140 dp. At density
        // 2.0 and progress 0.5, maxWidth is 280 px and the bar is 140 px. coerceAtLeast(1) keeps
        // the bar at least one pixel wide.
        if (hasProgress && (watchProgress ?: 0f) < 0.9f) {
            progressBar.visibility = View.VISIBLE
            val maxWidth = (EPISODE_WIDTH_DP * holder.itemView.context.resources.displayMetrics.density).toInt()
            val layoutParams = progressBar.layoutParams
            val progressWidth = ((watchProgress ?: 0f) * maxWidth).toInt().coerceAtLeast(1)
            layoutParams.width = progressWidth
            progressBar.layoutParams = layoutParams
        } else if (isWatched || ((watchProgress ?: 0f) >= 0.9f)) {
            watchedBadge.visibility = View.VISIBLE
            holder.itemView.alpha = 0.7f
        }

        // Click listener
        holder.itemView.setOnClickListener {
            clickListener.invoke(episode)
        }
    }

    /**
     * Child views are looked up once per holder. Each holder owns its own date formatters, parsing
     * in a fixed US locale and displaying in the device locale.
     */
    inner class EpisodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val thumbnailCard: CardView = itemView.findViewById(R.id.thumbnail_card)
        val thumbnail: ImageView = itemView.findViewById(R.id.episode_thumbnail)
        val progressBar: View = itemView.findViewById(R.id.watch_progress_bar)
        val watchedBadge: ImageView = itemView.findViewById(R.id.watched_badge)
        val episodeNumberView: TextView = itemView.findViewById(R.id.episode_number)
        val titleView: TextView = itemView.findViewById(R.id.episode_title)
        val metadataView: TextView = itemView.findViewById(R.id.episode_metadata)

        // Date formatter for API format (YYYY-MM-DD)
        val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        // Display format (e.g., "Jan 15, 2013")
        val displayDateFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
    }

    class EpisodeDiffCallback : DiffUtil.ItemCallback<EpisodeWithWatchState>() {
        override fun areItemsTheSame(oldItem: EpisodeWithWatchState, newItem: EpisodeWithWatchState): Boolean {
            // Matching by episode id lets a changed watch state for the same episode update in
            // place instead of counting as a new item.
            return oldItem.episode.id == newItem.episode.id
        }

        override fun areContentsTheSame(oldItem: EpisodeWithWatchState, newItem: EpisodeWithWatchState): Boolean {
            // Content equality is whatever EpisodeWithWatchState.equals defines; any difference
            // triggers onBindViewHolder again.
            return oldItem == newItem
        }
    }
}
