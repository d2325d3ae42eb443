package unnamed

import android.view.View

/**
 * A row header's click ("see all"): only a row with titles opens; the row's own callback when the
 * form set one, else the row's presentation is handed on.
 */
class RowHeaderClickListener(
    private val hasContent: Boolean,
    private val adapter: ContentRowAdapter,
    private val row: ContentRow,
    @Suppress("UNUSED_PARAMETER") position: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!hasContent) return
        adapter.onRowSeeAll?.let { it(row) } ?: adapter.seeAllClickListener?.invoke(row.presentation)
    }
}
