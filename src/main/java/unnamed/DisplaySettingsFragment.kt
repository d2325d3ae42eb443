/*
 * Shows a display-settings list whose rows are rebuilt from PreferencesRepository after every
 * change. onViewCreated binds the views and records the poster and landscape size scales at entry.
 * It then asks DebridLibraryRepository whether any debrid account exists before submitting the
 * first list. Every toggle or size callback writes the new value to the repository and submits a
 * freshly built list. The size callbacks also compare the current scales with the recorded ones to
 * show or hide the reload notice.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import com.quadevex.tv.R
import com.quadevex.tv.data.repository.DebridLibraryRepository
import com.quadevex.tv.data.repository.PreferencesRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DisplaySettingsFragment : Hilt_DisplaySettingsFragment() {
    private lateinit var settingsList: VerticalGridView
    private lateinit var reloadNotice: LinearLayout
    private lateinit var adapter: TextStyles

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var debridLibraryRepository: DebridLibraryRepository

    /**
     * Stays false until the lookup in onViewCreated finishes; the first list is built only after
     * that, so the debrid row reflects the lookup result.
     */
    private var debridConnected = false
    /**
     * These two scales are captured in onViewCreated before any comparison, replacing the initial
     * 2. The notice compares against these entry values, not against the previous change.
     */
    private var lastPosterSizeScale: Int = 2
    private var lastLandscapeSizeScale: Int = 2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_display, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingsList = view.findViewById<VerticalGridView>(R.id.display_settings_list)
        reloadNotice = view.findViewById<LinearLayout>(R.id.reload_notice)
        adapter = TextStyles(SettingsItemDiffCallback())
        settingsList.adapter = adapter

        lastPosterSizeScale = preferencesRepository.posterSizeScale
        lastLandscapeSizeScale = preferencesRepository.landscapeSizeScale

        // Runs on the view lifecycle scope, so the lookup is dropped if the view is destroyed; the
        // list stays empty until the lookup completes.
        viewLifecycleOwner.lifecycleScope.launch {
            debridConnected =
                debridLibraryRepository.hasAnyDebridAccount()
            refreshAdapter()
        }
    }

    /**
     * Rebuilds every row from current repository values and hands the whole list to the adapter
     * built with SettingsItemDiffCallback, so callbacks never patch single rows.
     */
    private fun refreshAdapter() {
        val items = buildSettingsItems()
        adapter.submitList(items)
    }

    /**
     * Example: entering with poster scale 2, setting it to 3 shows the notice. Setting it back to
     * 2 hides the notice again, unless the landscape scale also differs from its entry value.
     */
    private fun updateReloadNoticeVisibility() {
        val posterChanged = preferencesRepository.posterSizeScale != lastPosterSizeScale
        val landscapeChanged = preferencesRepository.landscapeSizeScale != lastLandscapeSizeScale
        reloadNotice.visibility = if (posterChanged || landscapeChanged) View.VISIBLE else View.GONE
    }

    /**
     * Row order is fixed: the header, four toggles, then the size card, each reading its value
     * from the repository at build time.
     */
    private fun buildSettingsItems(): List<SettingsItem> = buildList {
        add(SettingsItem.Header("header_layout", "Layout"))

        add(SettingsItem.Toggle(
            id = "prefer_grid_view",
            title = "Prefer Grid View",
            isEnabled = preferencesRepository.preferGridView,
            description = "Show Networks, Directors, Franchises, Genres, and My Trakt items in a grid layout instead of rows",
            onToggle = { preferencesRepository.setPreferGridView(it); refreshAdapter() }
        ))

        // Without a debrid account the row is disabled and its description points to Accounts
        // instead.
        add(SettingsItem.Toggle(
            id = "show_debrid_library",
            title = "Show Debrid Library",
            isEnabled = preferencesRepository.showDebridLibrary,
            description = if (debridConnected) "Add Library to navigation to browse your debrid files"
                          else "Connect a debrid service in Accounts to enable",
            enabled = debridConnected,
            onToggle = { preferencesRepository.setShowDebridLibrary(it); refreshAdapter() }
        ))

        add(SettingsItem.Toggle(
            id = "grayscale_unwatched_episodes",
            title = "Hide Unwatched Episodes",
            isEnabled = preferencesRepository.grayscaleUnwatchedEpisodes,
            description = "Blur unwatched episode thumbnails to avoid spoilers",
            onToggle = { preferencesRepository.setGrayscaleUnwatchedEpisodes(it); refreshAdapter() }
        ))

        add(SettingsItem.Toggle(
            id = "separate_continue_watching",
            title = "Separate Movies & TV Continue Watching",
            isEnabled = preferencesRepository.separateContinueWatching,
            description = "Show separate rows for movies and TV shows",
            onToggle = { preferencesRepository.setSeparateContinueWatching(it); refreshAdapter() }
        ))

        // Size callbacks refresh the list first and then update the notice; both read the value
        // just written to the repository.
        add(SettingsItem.DisplaySizeCard(
            posterScale = preferencesRepository.posterSizeScale,
            landscapeScale = preferencesRepository.landscapeSizeScale,
            onPosterChange = { preferencesRepository.setPosterSizeScale(it)
                refreshAdapter()
                updateReloadNoticeVisibility()
            },
            onLandscapeChange = { preferencesRepository.setLandscapeSizeScale(it)
                refreshAdapter()
                updateReloadNoticeVisibility()
            }
        ))
    }
}

// PreferencesRepository keeps its values behind get/set functions; this screen reads them as properties.
private val PreferencesRepository.preferGridView: Boolean get() = getPreferGridView()
private val PreferencesRepository.showDebridLibrary: Boolean get() = getShowDebridLibrary()
private val PreferencesRepository.grayscaleUnwatchedEpisodes: Boolean get() = getGrayscaleUnwatchedEpisodes()
private val PreferencesRepository.separateContinueWatching: Boolean get() = getSeparateContinueWatching()
private val PreferencesRepository.posterSizeScale: Int get() = getPosterSizeScale()
private val PreferencesRepository.landscapeSizeScale: Int get() = getLandscapeSizeScale()
