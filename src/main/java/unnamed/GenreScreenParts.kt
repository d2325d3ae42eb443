package unnamed

import android.widget.ImageView
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import com.bumptech.glide.Glide
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.remote.ServiceEndpoints

/** The genre screen's rows: one strip of cards per page of titles. */
typealias GenreRow = ContentRow

typealias GenreRowAdapter = ContentRowsAdapter

fun setupGrid(grid: VerticalGridView) = RowGridSetup.configure(grid)

fun bindGenres(view: TextView, genres: String?) = HeroPanelBinder.bindGenres(view, genres)

fun bindCast(view: TextView, cast: String?) = HeroPanelBinder.bindCast(view, cast)

/** The hero's poster of [item]; cleared when it has none. */
fun bindPoster(view: ImageView, item: ContentItem) {
    val url = item.posterUrl
    if (url.isNullOrBlank()) {
        Glide.with(view).clear(view)
        view.setImageDrawable(null)
        return
    }
    Glide.with(view).load(ServiceEndpoints.resolve(url)).into(view)
}

/** Year • rating • runtime • certification, from what the title has; null when it has none. */
fun formatSubtitle(item: ContentItem): String? = listOfNotNull(
    item.year,
    item.rating?.takeIf { it > 0 }?.let { String.format("%.1f", it) },
    item.runtime?.takeIf { it.isNotBlank() },
    item.certification?.takeIf { it.isNotBlank() },
).joinToString(" • ").ifBlank { null }
