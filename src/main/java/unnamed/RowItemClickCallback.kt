package unnamed

import com.quadevex.tv.data.model.ContentItem

/** A card click in row [position] of a [ContentRowAdapter] (tag 1): handed on with the row. */
class RowItemClickCallback(
    private val adapter: ContentRowAdapter,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") tag: Int,
) : (ContentItem) -> Unit {
    override fun invoke(item: ContentItem) {
        adapter.itemClickListener?.invoke(position, item)
    }
}
