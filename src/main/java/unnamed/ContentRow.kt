package unnamed

import com.quadevex.tv.data.model.ContentItem

/** One row as the screens show it: a snapshot of a [ContentRowState]'s items. */
data class ContentRow(
    val title: String,
    val rowType: String,
    val items: List<ContentItem>,
    val presentation: Presentation = Presentation.PORTRAIT,
    val dataSourceUrl: String? = null,
    val contentType: String? = null,
    /** Position of the row among the screen's rows (its paging state's index). */
    val index: Int = -1,
) {
    companion object {
        /** Cards per row when a flat list of titles is laid out as rows. */
        const val ROW_SIZE = 20

        /** A flat list of titles (a genre's pages) as untitled rows of [ROW_SIZE]. */
        fun fromItems(items: List<ContentItem>): List<ContentRow> =
            items.chunked(ROW_SIZE).mapIndexed { index, chunk -> ContentRow("", "genre", chunk, index = index) }
    }
}
