package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import com.quadevex.tv.R

/** Shared view part of the TV settings screens that are one list: a title and the rows. */
internal class SettingsListView(inflater: LayoutInflater, container: ViewGroup?, title: String) {
    val root: View = inflater.inflate(R.layout.fragment_settings_list, container, false)
    val adapter = TextStyles(SettingsItemDiffCallback())

    init {
        root.findViewById<TextView>(R.id.settings_title).text = title
        root.findViewById<VerticalGridView>(R.id.settings_list).adapter = adapter
    }
}
