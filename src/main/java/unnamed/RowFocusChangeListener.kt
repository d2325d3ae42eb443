package unnamed

import android.view.View
import com.quadevex.tv.ui.details.DetailsFragment

/** Notes which details row (tag: 0 seasons, 1 episodes) holds the focus. */
class RowFocusChangeListener(private val fragment: DetailsFragment, private val tag: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) fragment.focusRow = tag
    }
}
