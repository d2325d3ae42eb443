/*
 * A RecyclerView adapter that shows one chip per season and keeps a single selected chip by
 * position. A click moves the selection, reports it to the SeasonSelectHandler and redraws the
 * affected chips. A long click goes to the SeasonWatchStateUpdater, and focus enlarges the chip.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.tv.R
import com.quadevex.tv.data.model.tmdb.TMDBSeason
import com.quadevex.tv.ui.details.SeasonSelectHandler

class SeasonChipAdapter(
    val seasons: List<TMDBSeason>,
    private val listener: SeasonSelectHandler,
    private val longClickListener: SeasonWatchStateUpdater
) : RecyclerView.Adapter<SeasonChipAdapter.SeasonViewHolder>() {

    @JvmField var selectedIndex: Int = 0
    /**
     * Returns the first matching index, or -1 when no season has that number; a null seasonNumber
     * never matches.
     */
    fun indexOfSeason(number: Int): Int = seasons.indexOfFirst { it.seasonNumber == number }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_season_chip, parent, false)
        return SeasonViewHolder(view)
    }

    override fun getItemCount(): Int = seasons.size

    override fun onBindViewHolder(holder: SeasonViewHolder, position: Int) {
        val season = seasons[position]
        // Uses the number first, then a non-blank name, then plain Season. Example: null number
        // with name Specials shows Specials.
        val label = season.seasonNumber?.let { "Season $it" } ?: season.name?.takeIf { it.isNotBlank() } ?: "Season"
        holder.titleView.text = label
        holder.itemView.isSelected = position == selectedIndex
        holder.itemView.setOnClickListener {
            val previous = selectedIndex
            // The position is read at click time, not captured at bind, so it stays correct after
            // items move.
            selectedIndex = holder.bindingAdapterPosition
            listener.invoke(season, selectedIndex)
            // Redrawing both the old and new positions lets onBindViewHolder reset isSelected on
            // each, which leaves exactly one chip selected.
            notifyItemChanged(previous)
            notifyItemChanged(selectedIndex)
        }
        holder.itemView.setOnLongClickListener {
            longClickListener.invoke(season, holder.bindingAdapterPosition)
            true
        }
        holder.itemView.setOnFocusChangeListener { view, hasFocus ->
            val scale = if (hasFocus) 1.1f else 1.0f
            // Example: focus animates the chip to 110% scale over 150 ms, and losing focus returns
            // it to 100%.
            view.animate().scaleX(scale).scaleY(scale).setDuration(150).start()
        }
    }

    inner class SeasonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = itemView.findViewById(R.id.season_title)
    }
}
