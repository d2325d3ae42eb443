/*
 * Shows a settings list of link filters and writes each change straight into the injected
 * preference store. onViewCreated fills the list once; after that, each control's callback writes
 * one preference and then calls onFiltersChanged. onFiltersChanged rebuilds every row from the
 * store and submits the new list, so the rows always show what was stored. The list holder exists
 * only between onCreateView and onDestroyView, so a rebuild outside that span does nothing.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadevex.tv.data.repository.LinkFilterPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Which links the sources screen keeps: qualities, bitrate range, excluded phrases. */
@AndroidEntryPoint
class LinkFilteringFragment : Hilt_LinkFilteringFragment() {

    @Inject
    lateinit var linkFilterPreferences: LinkFilterPreferences

    /**
     * A read-only alias of the injected store, which the rows and setters below use. Like any
     * unset lateinit, it throws if read before Hilt has injected the fragment.
     */
    val settings: LinkFilterPreferences get() = linkFilterPreferences

    /**
     * Set in onCreateView and cleared in onDestroyView, so it never outlives the view it wraps.
     */
    private var list: SettingsListView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SettingsListView(inflater, container, "Link Filtering").also { list = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first fill of the rows. The adapter has nothing to show until this list is
        // submitted.
        onFiltersChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, onFiltersChanged reaches the adapter only through safe calls, so it does
        // nothing until a new view is created.
        list = null
    }

    /** Rebuilds the rows from the stored filters. */
    fun onFiltersChanged() {
        list?.adapter?.submitList(buildItems())
    }

    private fun setQuality(id: String, enabled: Boolean) {
        // Maps a chip id to its setter. An id outside these six matches no branch, so nothing is
        // stored, but the list is still rebuilt.
        when (id) {
            "4k" -> settings.setQuality4kEnabled(enabled)
            "1080p" -> settings.setQuality1080pEnabled(enabled)
            "720p" -> settings.setQuality720pEnabled(enabled)
            "sd" -> settings.setQualitySdEnabled(enabled)
            "cam" -> settings.setQualityCamEnabled(enabled)
            "unknown" -> settings.setQualityUnknownEnabled(enabled)
        }
        onFiltersChanged()
    }

    private fun buildItems(): List<SettingsItem> = buildList {
        add(SettingsItem.Header("header_quality", "Quality Filters"))
        add(SettingsItem.QualityChipGroup(
            id = "quality",
            title = "Show links of these qualities",
            chips = listOf(
                QualityChip("4k", "4K / UHD", settings.quality4kEnabled),
                QualityChip("1080p", "1080p", settings.quality1080pEnabled),
                QualityChip("720p", "720p", settings.quality720pEnabled),
                QualityChip("sd", "SD", settings.qualitySdEnabled),
                QualityChip("cam", "CAM", settings.qualityCamEnabled),
                QualityChip("unknown", "Unknown", settings.qualityUnknownEnabled),
            ),
            onToggle = { id, enabled -> setQuality(id, enabled) },
        ))
        add(SettingsItem.Header("header_bitrate", "Bitrate Limits"))
        // Each option's value is the Mbps number as text, so it.toInt() turns the choice back into
        // a number. The current value is passed in the same form; for example, a stored 15 becomes
        // "15".
        add(SettingsItem.Dropdown("min_bitrate", "Minimum Bitrate", BITRATES, settings.minBitrateMbps.toString()) {
            settings.setMinBitrateMbps(it.toInt())
            onFiltersChanged()
        })
        add(SettingsItem.Dropdown("max_bitrate", "Maximum Bitrate", BITRATES, settings.maxBitrateMbps.toString()) {
            settings.setMaxBitrateMbps(it.toInt())
            onFiltersChanged()
        })
        add(SettingsItem.Header("header_exclusions", "Exclusions"))
        // Each add or remove writes to the store and then rebuilds, so the tags shown are always
        // re-read from getExcludePhrases rather than kept in the row.
        add(SettingsItem.TagInput(
            id = "exclusions",
            title = "Hide links whose name contains",
            tags = settings.getExcludePhrases(),
            onAddTag = { settings.addExcludePhrase(it); onFiltersChanged() },
            onRemoveTag = { settings.removeExcludePhrase(it); onFiltersChanged() },
        ))
        add(SettingsItem.Header("header_custom", "Custom Addons"))
        add(SettingsItem.Toggle(
            id = "disable_filtering_custom",
            title = "Disable Filtering for Custom Addons",
            isEnabled = settings.disableFilteringForCustomAddons,
            description = "Show every link from add-ons you installed yourself",
            onToggle = { settings.setDisableFilteringForCustomAddons(it); onFiltersChanged() },
        ))
    }

    companion object {
        /** 0 means no limit, as the filter reads it. */
        private val BITRATES = listOf(0, 5, 10, 15, 20, 30, 40, 50, 60, 80, 100).map {
            // The value is the bare number, so the setters can parse it back. The label shows 30
            // as "30 Mbps" and 0 as "No limit".
            DropdownOption(it.toString(), if (it == 0) "No limit" else "$it Mbps")
        }
    }
}
