package unnamed

import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.tv.ui.details.DetailsFragment

/** A season chip got selected while the season row has the focus: the seasons come into view. */
class FocusListenerAdapter(private val fragment: DetailsFragment) : OnChildViewHolderSelectedListener() {
    override fun onChildViewHolderSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
        if (child != null && parent.hasFocus()) DetailsFragment.scrollToSection(fragment, fragment.tvShowSection)
    }
}
