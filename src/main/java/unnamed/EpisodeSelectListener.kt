package unnamed

import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.tv.ui.details.DetailsFragment

/** The episode row's selection: remembered so a refresh can put it back, and the page follows. */
class EpisodeSelectListener(private val fragment: DetailsFragment) : OnChildViewHolderSelectedListener() {
    override fun onChildViewHolderSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
        if (child == null) return
        fragment.focusColumn = position
        if (parent.hasFocus()) DetailsFragment.scrollToSection(fragment, fragment.tvShowSection)
    }
}
