/*
 * Shows the settings list for autoselect and link sort order, writing each choice straight into
 * the shared link filter preferences. Each callback stores its value and then calls refresh, which
 * rebuilds every row from the store. That rebuild is what adds or removes the Minimum Links row
 * when autoselect is toggled. The list holder exists only between onCreateView and onDestroyView,
 * and refresh does nothing outside that span.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadevex.tv.data.repository.LinkFilterPreferences
import com.quadevex.tv.data.repository.LinkFilterPreferences.SortMethod
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Autoselect of the best link and the order links are listed in. */
@AndroidEntryPoint
class LinkResolvingFragment : Hilt_LinkResolvingFragment() {

    @Inject
    lateinit var linkFilterPreferences: LinkFilterPreferences

    private var list: SettingsListView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SettingsListView(inflater, container, "Link Resolving").also { list = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once this is null, refresh reaches the adapter only through safe calls and so does
        // nothing.
        list = null
    }

    private fun refresh() {
        list?.adapter?.submitList(buildItems())
    }

    private fun buildItems(): List<SettingsItem> = buildList {
        add(SettingsItem.Header("header_autoselect", "Autoselect"))
        add(SettingsItem.Toggle(
            id = "autoselect",
            title = "Enable Autoselect",
            isEnabled = linkFilterPreferences.autoselectEnabled,
            description = "Automatically select best link when enough are available",
            onToggle = { linkFilterPreferences.autoselectEnabled = it; refresh() },
        ))
        // The minimum only matters while autoselect is on.
        if (linkFilterPreferences.autoselectEnabled) {
            // Offers the counts 1 to 20. Each option's value and label are the number as text, so
            // it.toInt() recovers it; for example, choosing "3" stores 3.
            add(SettingsItem.Dropdown(
                "min_links", "Minimum Links",
                (1..20).map { DropdownOption(it.toString(), it.toString()) },
                linkFilterPreferences.minLinkCountForAutoselect.toString(),
            ) { linkFilterPreferences.minLinkCountForAutoselect = it.toInt(); refresh() })
        }
        add(SettingsItem.Header("header_sorting", "Sorting"))
        // Each option's value is the enum constant's name, so SortMethod.valueOf maps the choice
        // back to the constant. valueOf throws on any other name, but both options carry real
        // constant names.
        add(SettingsItem.Dropdown("primary_sort", "Primary Sort", SORT_OPTIONS, linkFilterPreferences.primarySortMethod.name) {
            linkFilterPreferences.primarySortMethod = SortMethod.valueOf(it)
            refresh()
        })
        // Uses the same options as the primary sort and is stored independently of it.
        add(SettingsItem.Dropdown("secondary_sort", "Secondary Sort", SORT_OPTIONS, linkFilterPreferences.secondarySortMethod.name) {
            linkFilterPreferences.secondarySortMethod = SortMethod.valueOf(it)
            refresh()
        })
    }

    companion object {
        private val SORT_OPTIONS = listOf(
            DropdownOption(SortMethod.QUALITY.name, "Quality"),
            DropdownOption(SortMethod.BITRATE.name, "Bitrate"),
        )
    }
}
