package unnamed

import com.quadevex.tv.data.model.ContentItem

/**
 * What the plain browse screen shows: the home screen's row titles as categories, and the genre
 * cards as items (that screen shuffles copies of the list).
 */
object ContentCatalog {
    val categories: List<String> = DefaultRowConfigs.rows.filter { it.screenType == "home" }.map { it.title }

    val items: MutableList<ContentItem> = GenreCatalog.genres.mapIndexed { index, genre ->
        ContentItem(id = index + 1, type = ContentItem.ItemType.GENRE, tmdbId = genre.id, imdbId = genre.slug, title = genre.name)
    }.toMutableList()
}
