package unnamed

import android.view.View
import android.widget.TextView
import com.quadevex.tv.data.model.ContentItem

/** Fills the hero panel's text lines from a title. */
object HeroPanelBinder {
    /** "2021 • 7.8 • 2h 10m • PG-13" from what the title has. */
    fun bindMetadata(view: TextView, item: ContentItem) {
        val parts = listOfNotNull(
            item.year,
            item.rating?.takeIf { it > 0 }?.let { String.format("%.1f", it) },
            item.runtime?.takeIf { it.isNotBlank() },
            item.certification?.takeIf { it.isNotBlank() },
        )
        setOrHide(view, parts.joinToString(" • "))
    }

    fun bindGenres(view: TextView, genres: String?) =
        setOrHide(view, genres?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.take(3)?.joinToString(" • "))

    fun bindCast(view: TextView, cast: String?) =
        setOrHide(view, cast?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.take(4)?.joinToString(", "))

    /** The Continue Watching episode of a show ("S2 E5"), or null. */
    fun buildEditionText(item: ContentItem): String? {
        val season = item.continueWatchingSeason ?: return null
        val episode = item.continueWatchingEpisode ?: return null
        return "S$season E$episode"
    }

    private fun setOrHide(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
