package unnamed

import android.view.View
import com.quadevex.tv.ui.details.DetailsFragment

/** Once the season row is laid out, its chip at [position] takes the focus (once). */
class SeasonLayoutListener(private val fragment: DetailsFragment, private val position: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val chip = fragment.seasonRow.layoutManager?.findViewByPosition(position) ?: return
        v.removeOnLayoutChangeListener(this)
        chip.requestFocus()
    }
}
