package unnamed

import androidx.leanback.widget.BaseGridView

/** Horizontal rows of the details screen: the focused card may grow past the row's bounds. */
object RowViewUtils {
    fun configure(row: BaseGridView) {
        row.clipChildren = false
        row.clipToPadding = false
        row.setFocusScrollStrategy(BaseGridView.FOCUS_SCROLL_ALIGNED)
        row.windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
        row.windowAlignmentOffsetPercent = BaseGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED
        row.windowAlignmentOffset = 0
    }
}

/** The collection row's name for [RowViewUtils]. */
typealias GridViewUtils = RowViewUtils
