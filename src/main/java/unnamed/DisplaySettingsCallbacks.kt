package unnamed

import android.view.View
import android.widget.TextView
import com.quadevex.tv.R
import com.quadevex.tv.ui.mobile.settings.MobileDisplayFragment

/**
 * The phone display screen's card-size rows: kind 0 is the poster size, 1 the landscape card
 * size. A click offers the sizes and saves and shows the one picked.
 */
class SizeSelectCallback(private val fragment: MobileDisplayFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val title = if (kind == 0) "Poster Size" else "Landscape Card Size"
        fragment.showSelectDialog(title, MobileDisplayFragment.scaleOptions) { scale ->
            val prefs = fragment.preferencesRepository
            val row: View
            if (kind == 0) {
                prefs.setPosterSizeScale(scale)
                row = fragment.binding.rowPosterSize.root
            } else {
                prefs.setLandscapeSizeScale(scale)
                row = fragment.binding.rowLandscapeSize.root
            }
            row.findViewById<TextView>(R.id.select_value).text =
                MobileDisplayFragment.scaleOptions.first { it.first == scale }.second
        }
    }
}

/**
 * The phone display screen's switches: kind 0 shows the debrid library, 1 hides (blurs)
 * unwatched episodes, 2 splits Continue Watching into movies and shows.
 */
class ToggleCallback(private val fragment: MobileDisplayFragment, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        val prefs = fragment.preferencesRepository
        when (kind) {
            0 -> prefs.setShowDebridLibrary(checked)
            1 -> prefs.setGrayscaleUnwatchedEpisodes(checked)
            else -> prefs.setSeparateContinueWatching(checked)
        }
    }
}
