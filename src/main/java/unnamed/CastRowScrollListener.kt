/*
 * A Leanback selection listener that scrolls the details fragment to its cast section when a child
 * is selected while the cast row holds focus. A null child, or a selection without focus, does
 * nothing.
 */
package unnamed

import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.tv.ui.details.DetailsFragment

class CastRowScrollListener(
    private val fragment: DetailsFragment,
) : OnChildViewHolderSelectedListener() {
    override fun onChildViewHolderSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
        if (child != null) {
            val castRow = fragment.castRow
            if (castRow.hasFocus()) {
                DetailsFragment.scrollToSection(fragment, fragment.castSection)
            }
        }
    }
}
