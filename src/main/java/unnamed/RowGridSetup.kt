package unnamed

import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.VerticalGridView

/** The rows list of a TV screen: the focused row keeps near the top while rows scroll. */
object RowGridSetup {
    fun configure(grid: VerticalGridView) {
        grid.setNumColumns(1)
        grid.setFocusScrollStrategy(BaseGridView.FOCUS_SCROLL_ALIGNED)
        grid.setWindowAlignment(BaseGridView.WINDOW_ALIGN_LOW_EDGE)
        grid.setWindowAlignmentOffsetPercent(BaseGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED)
        grid.setWindowAlignmentOffset(0)
        grid.setItemAlignmentOffset(0)
        grid.setItemAlignmentOffsetPercent(BaseGridView.ITEM_ALIGN_OFFSET_PERCENT_DISABLED)
        grid.setItemViewCacheSize(6)
    }
}
