package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import com.quadevex.tv.ui.details.DetailsFragment

/** A card of a related or collection row got selected: that row's section comes into view. */
class RowItemSelectedListener(private val fragment: DetailsFragment) : OnChildViewHolderSelectedListener() {
    override fun onChildViewHolderSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
        if (child == null || !parent.hasFocus()) return
        val section = parent.parent as? android.view.View ?: return
        DetailsFragment.scrollToSection(fragment, section)
    }
}
