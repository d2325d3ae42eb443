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
)
