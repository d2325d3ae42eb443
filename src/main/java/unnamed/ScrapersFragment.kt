/*
 * Runs the scraper settings screen on a TV grid. Until the global disclaimer has been accepted it
 * shows the disclaimer text loaded from the manifest. After that it shows a list of installed
 * scrapers, manifest scrapers not yet installed, custom scrapers and a URL input for importing
 * one. Loads run in coroutines and write into the installedScrapers and availableScrapers fields.
 * refreshScrapers then rebuilds the whole item list from those fields and the import state and
 * submits it to the adapter. Card callbacks call the repository first, then patch the local lists
 * or reload them, so the screen updates without a full reload. onViewCreated must run first
 * because it binds the lateinit views and the adapter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import com.quadevex.tv.R
import com.quadevex.tv.data.model.scraper.InstalledScraper
import com.quadevex.tv.data.model.scraper.ManifestDisclaimer
import com.quadevex.tv.data.model.scraper.ScraperDefinition
import com.quadevex.tv.data.repository.ScraperManifestRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Fragment for managing scrapers, showing a legal disclaimer until it has been accepted
 */
@AndroidEntryPoint
class ScrapersFragment : Hilt_ScrapersFragment() {

    /**
     * Set by Hilt when the fragment attaches. It backs the disclaimer flag, manifest loading and
     * every scraper change on this screen.
     */
    @Inject
    lateinit var scraperManifestRepository: ScraperManifestRepository

    // Views
    private lateinit var scrapersList: VerticalGridView
    /**
     * Spinner shared by both panels. In the list view only loadInstalledScrapers hides it, so it
     * stays up until the installed scrapers are loaded, whatever the manifest fetch does.
     */
    private lateinit var loadingIndicator: ProgressBar
    /**
     * Visible only while the disclaimer is pending; showDisclaimer and showScrapers always set it
     * opposite to scrapersList.
     */
    private lateinit var disclaimerContainer: View
    private lateinit var disclaimerTitle: TextView
    private lateinit var disclaimerMessage: TextView
    private lateinit var btnAccept: Button
    private lateinit var btnDecline: Button

    /**
     * Built in onViewCreated with a SettingsItemDiffCallback; its contents change only through
     * refreshScrapers.
     */
    private lateinit var adapter: TextStyles

    /**
     * Local copy of the installed scrapers. Loads and edits replace it with a new list and never
     * change it in place. It stays empty until the first load finishes, so an earlier refresh
     * shows no installed or custom cards.
     */
    private var installedScrapers: List<InstalledScraper> = emptyList()
    /**
     * Manifest scraper definitions, set only when a manifest load succeeds; installScraper looks
     * up definitions by id here.
     */
    private var availableScrapers: List<ScraperDefinition> = emptyList()
    /**
     * Disclaimer from the last successful manifest load; null until then, or when the manifest has
     * none.
     */
    private var manifestDisclaimer: ManifestDisclaimer? = null

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_scrapers, container, false)

    /**
     * The views and the adapter must be bound before the disclaimer check, because both branches
     * touch the views and the list path ends in refreshScrapers using the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize views
        disclaimerContainer = view.findViewById(R.id.disclaimer_container)
        disclaimerTitle = view.findViewById(R.id.disclaimer_title)
        disclaimerMessage = view.findViewById(R.id.disclaimer_message)
        btnAccept = view.findViewById(R.id.btn_accept)
        btnDecline = view.findViewById(R.id.btn_decline)
        scrapersList = view.findViewById(R.id.scrapers_list)
        loadingIndicator = view.findViewById(R.id.loading_indicator)

        // Set up click listeners
        btnAccept.setOnClickListener { acceptDisclaimer() }
        btnDecline.setOnClickListener { declineDisclaimer() }

        // Set up RecyclerView
        scrapersList.apply {
            // Scrolling aligns to the low edge and moves item by item as focus changes; the grid
            // view itself is made non-focusable.
            windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
            windowAlignmentOffsetPercent = BaseGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED
            itemAlignmentOffsetPercent = BaseGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED
            focusScrollStrategy = BaseGridView.FOCUS_SCROLL_ITEM
            isFocusable = false
            isFocusableInTouchMode = false
        }

        adapter = TextStyles(SettingsItemDiffCallback())
        scrapersList.adapter = adapter

        // Check if disclaimer has been accepted
        if (scraperManifestRepository.isGlobalDisclaimerAccepted()) {
            showScrapers()
        } else {
            showDisclaimer()
        }
    }

    /**
     * Shows the disclaimer panel with the spinner up and the list hidden, then loads the text. The
     * coroutine is tied to the view lifecycle, so leaving the screen cancels it.
     */
    private fun showDisclaimer() {
        disclaimerContainer.visibility = View.VISIBLE
        scrapersList.visibility = View.GONE
        loadingIndicator.visibility = View.VISIBLE

        // Load disclaimer from manifest
        viewLifecycleOwner.lifecycleScope.launch {
            loadDisclaimer()
        }
    }

    /**
     * Starts the installed and available loads as separate coroutines, so neither waits for the
     * other and they may finish in either order. Each one calls refreshScrapers, so the list can
     * appear partly filled first and complete later.
     */
    private fun showScrapers() {
        disclaimerContainer.visibility = View.GONE
        scrapersList.visibility = View.VISIBLE
        loadingIndicator.visibility = View.VISIBLE

        // Load scrapers
        viewLifecycleOwner.lifecycleScope.launch {
            loadInstalledScrapers()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            loadAvailableScrapers()
        }
    }

    /**
     * Acceptance is stored synchronously before the coroutine starts, so a later visit opens
     * straight into the list even if the enabling loop is cancelled. The list is shown only after
     * every installed scraper has been enabled.
     */
    private fun acceptDisclaimer() {
        // Save preference
        scraperManifestRepository.acceptGlobalDisclaimer()

        // Enable all installed scrapers
        viewLifecycleOwner.lifecycleScope.launch {
            scraperManifestRepository.getAllInstalledScrapers().forEach { scraper ->
                scraperManifestRepository.setScraperEnabled(scraper.scraperId, true)
            }
            showScrapers()
        }
    }

    /**
     * Leaves the screen without storing anything, so the disclaimer shows again on the next visit.
     */
    private fun declineDisclaimer() {
        // Go back to previous screen
        parentFragmentManager.popBackStack()
    }

    /**
     * Failures arrive two ways: a failed Result from loadManifest goes to onFailure, and an
     * exception thrown by the call goes to the catch. Each branch ends by hiding the spinner.
     */
    private suspend fun loadDisclaimer() {
        loadingIndicator.visibility = View.VISIBLE

        try {
            // Load manifest which includes disclaimer
            scraperManifestRepository.loadManifest()
                .onSuccess { manifest ->
                    manifestDisclaimer = manifest.disclaimer

                    // Update UI with disclaimer content
                    if (manifestDisclaimer != null) {
                        // The !! is needed because manifestDisclaimer is a mutable property, so
                        // the null check above does not smart-cast it.
                        disclaimerTitle.text = manifestDisclaimer!!.title
                        disclaimerMessage.text = manifestDisclaimer!!.message
                    } else {
                        // Fallback if no disclaimer in manifest
                        disclaimerTitle.text = "Legal Disclaimer"
                        // The accept button still works with this placeholder shown.
                        disclaimerMessage.text = "Loading disclaimer..."
                    }

                    loadingIndicator.visibility = View.GONE
                }
                .onFailure { error ->
                    Timber.e(error, "Failed to load disclaimer from manifest")
                    // Show error message
                    disclaimerTitle.text = "Error Loading Disclaimer"
                    disclaimerMessage.text =
                        "Unable to load disclaimer from manifest. Please check your connection and try again."
                    loadingIndicator.visibility = View.GONE
                }
        } catch (e: Exception) {
            Timber.e(e, "Exception loading disclaimer")
            disclaimerTitle.text = "Error Loading Disclaimer"
            disclaimerMessage.text = "An error occurred while loading the disclaimer."
            loadingIndicator.visibility = View.GONE
        }
    }

    /**
     * Shows the spinner and hides it in finally, so it clears on success, failure and cancellation
     * alike. Cancellation is rethrown so the coroutine ends quietly, while any other exception is
     * logged and reported in a toast. Install, uninstall and import all call this after a success.
     */
    private suspend fun loadInstalledScrapers() {
        loadingIndicator.visibility = View.VISIBLE

        try {
            // Replaces the whole local list with the repository's copy, then rebuilds the screen.
            installedScrapers = scraperManifestRepository.getAllInstalledScrapers()
            refreshScrapers()
        } catch (e: CancellationException) {
            // The screen went away during the reload: nothing failed.
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Failed to load installed scrapers")
            Toast.makeText(requireContext(), "Failed to load scrapers", Toast.LENGTH_SHORT).show()
        } finally {
            loadingIndicator.visibility = View.GONE
        }
    }

    /**
     * Leaves the spinner alone. On failure it only logs, so availableScrapers keeps its old value
     * and the available section stays as it was, or absent on first load.
     */
    private suspend fun loadAvailableScrapers() {
        try {
            scraperManifestRepository.loadManifest()
                .onSuccess { manifest ->
                    availableScrapers = manifest.scrapers
                    refreshScrapers()
                }
                .onFailure { error ->
                    Timber.e(error, "Failed to load available scrapers")
                }
        } catch (e: Exception) {
            Timber.e(e, "Failed to fetch available scrapers")
        }
    }

    /**
     * Rebuilds the full list on each call. Non-custom installed scrapers come first, then manifest
     * entries not yet installed, then the custom header, the custom scrapers and the import input,
     * which are always added. Example: installed a (static) and c (custom) with available a and b
     * gives INSTALLED, a, AVAILABLE, b, CUSTOM, c, input.
     */
    private fun refreshScrapers() {
        val staticScrapers = installedScrapers.filter { !it.isCustom }
        val customScrapers = installedScrapers.filter { it.isCustom }

        val items = mutableListOf<SettingsItem>()

        // Static Scrapers section
        if (staticScrapers.isNotEmpty()) {
            items.add(SettingsItem.Header2("header_installed", "INSTALLED SCRAPERS"))
            for (scraper in staticScrapers) {
                items.add(buildScraperItem(scraper))
            }
        }

        // Available Scrapers section (not yet installed)
        val installedIds = installedScrapers.map { it.scraperId }.toSet()
        // Matching is by id alone, so a manifest entry leaves the available section once any
        // installed scraper, custom or not, has that id.
        val uninstalled = availableScrapers.filter { it.id !in installedIds }
        if (uninstalled.isNotEmpty()) {
            items.add(SettingsItem.Header2("header_available", "AVAILABLE SCRAPERS"))
            for (scraper in uninstalled) {
                // Cards for uninstalled scrapers only react to their action, which installs.
                // torrentio and comet never get a config button even when they declare fields, and
                // a null field list counts as none. buildScraperItem applies the same rule, so the
                // two must change together.
                items.add(
                    SettingsItem.ScraperCard(
                        id = "scraper_${scraper.id}",
                        scraperId = scraper.id,
                        name = scraper.name,
                        description = scraper.description,
                        version = scraper.version,
                        author = scraper.author,
                        isInstalled = false,
                        isEnabled = false,
                        hasConfig = scraper.configFields?.isNotEmpty() == true && scraper.id !in listOf(
                            "torrentio",
                            "comet"
                        ),
                        priority = scraper.priority,
                        isCustom = false,
                        onToggle = { _, _ -> },
                        onAction = { _, _ ->
                            scraper.id.let { installScraper(it) }
                        },
                        onConfigFieldChange = { _, _ -> },
                        onPriorityChange = { _, _ -> },
                    )
                )
            }
        }

        // Custom Scrapers section
        items.add(SettingsItem.Header2("header_custom", "CUSTOM SCRAPERS"))
        // The custom header above this loop and the input card below it are added unconditionally,
        // so importing stays reachable even with no custom scrapers.
        for (scraper in customScrapers) {
            items.add(buildScraperItem(scraper))
        }

        // Custom Scraper Input
        items.add(
            SettingsItem.CustomScraperInput(
                url = customUrl,
                isImporting = customImporting,
                error = customError,
                onUrlChange = { url -> customUrl = url },
                onImport = { url -> importCustomScraper() },
            )
        )

        // When all three scraper groups are empty, a message header is inserted at index 0, ahead
        // of the custom header and the input, which remain.
        if (staticScrapers.isEmpty() && customScrapers.isEmpty() && uninstalled.isEmpty()) {
            items.add(
                0, SettingsItem.Header2("header_empty", "No scrapers available")
            )
        }

        // The only place the adapter's contents change; every load and local edit ends up here.
        adapter.submitList(items)
    }

    /**
     * Import input state is kept in fields because refreshScrapers recreates the input card on
     * each rebuild and reads these values back in.
     */
    private var customUrl: String = ""
    /**
     * True only while importCustomScraper is waiting on the repository.
     */
    private var customImporting: Boolean = false
    /**
     * Message from the last failed import; cleared when a new import starts.
     */
    private var customError: String? = null

    /**
     * Callbacks capture this scraper snapshot, so a priority change adds delta to the priority the
     * card was built with. Example: priority 3 with delta +1 saves 4, and the rebuilt card makes
     * the next press start from 4.
     */
    private fun buildScraperItem(scraper: InstalledScraper): SettingsItem.ScraperCard {
        val hasConfigurableFields = scraper.configFields.isNotEmpty() &&
                scraper.scraperId !in listOf("torrentio", "comet")

        // For installed cards, onAction uninstalls and then reloads the installed scrapers in the
        // same coroutine, so the reload runs after the uninstall finishes.
        return SettingsItem.ScraperCard(
            id = "scraper_${scraper.scraperId}",
            scraperId = scraper.scraperId,
            name = scraper.name,
            description = scraper.description,
            version = scraper.version,
            author = scraper.author,
            isInstalled = true,
            isEnabled = scraper.enabled,
            hasConfig = hasConfigurableFields,
            priority = scraper.priority,
            isCustom = scraper.isCustom,
            onToggle = { id, state -> toggleScraper(scraper, state) },
            onAction = { _, _ -> viewLifecycleOwner.lifecycleScope.launch { UninstallScraperLambda(this@ScrapersFragment, scraper.scraperId)(); loadInstalledScrapers() } },
            onConfigFieldChange = { fieldKey, value ->
                updateConfigField(scraper.scraperId, fieldKey, value)
            },
            onPriorityChange = { id, delta ->
                updateScraperPriority(scraper.scraperId, scraper.priority + delta)
            },
            configFields = scraper.configFields,
            configValues = scraper.configValues,
        )
    }

    /**
     * Saves first, then patches the local copy and rebuilds. If the save throws, both steps are
     * skipped and an error toast shows instead. This coroutine runs in the fragment's lifecycle
     * scope, not the view's.
     */
    private fun toggleScraper(scraper: InstalledScraper, isEnabled: Boolean) {
        lifecycleScope.launch {
            try {
                scraperManifestRepository.setScraperEnabled(scraper.scraperId, isEnabled)

                // Update local state immediately
                val index = installedScrapers.indexOfFirst { it.scraperId == scraper.scraperId }
                // A negative index means the scraper is no longer in the local list. In that case
                // the toast still shows, but the list is not rebuilt.
                if (index >= 0) {
                    installedScrapers = installedScrapers.toMutableList().apply {
                        this[index] = this[index].copy(enabled = isEnabled)
                    }
                    refreshScrapers()
                }

                Toast.makeText(
                    requireContext(),
                    "${scraper.name} ${if (isEnabled) "enabled" else "disabled"}",
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                Timber.e(e, "Failed to toggle scraper")
                Toast.makeText(requireContext(), "Failed to update scraper", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Finds the definition by id in availableScrapers; if it is gone, first throws
     * NoSuchElementException and the generic catch shows it as a failed install. On success,
     * reloading the installed scrapers also drops the entry from the available section.
     */
    private fun installScraper(scraperId: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                scraperManifestRepository.installScraper(availableScrapers.first { it.id == scraperId })
                    .onSuccess {
                        Toast.makeText(
                            requireContext(),
                            "Scraper installed successfully",
                            Toast.LENGTH_SHORT
                        ).show()
                        loadInstalledScrapers() // Reload to show new install
                    }
                    .onFailure { error ->
                        Toast.makeText(
                            requireContext(),
                            "Failed to install scraper: ${error.message}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation ends the coroutine instead of showing a failure
                // toast.
                throw e
            } catch (e: Exception) {
                Toast.makeText(
                    requireContext(),
                    "Failed to install scraper: ${e.message}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Any Int is saved as the new priority without a range check. refreshScrapers does not sort,
     * so cards stay in installed order after the change.
     */
    private fun updateScraperPriority(scraperId: String, newPriority: Int) {
        lifecycleScope.launch {
            scraperManifestRepository.setScraperPriority(scraperId, newPriority)

            // Update local state
            val index = installedScrapers.indexOfFirst { it.scraperId == scraperId }
            if (index >= 0) {
                installedScrapers = installedScrapers.toMutableList().apply {
                    this[index] = this[index].copy(priority = newPriority)
                }
                refreshScrapers()
            }
        }
    }

    /**
     * The merged map is built first but applied locally only after updateConfig returns. If the
     * scraper is not in the local list, the edit is dropped and nothing is saved. Example: values
     * {key: a} with key set to b saves that one field and replaces the map with {key: b}.
     */
    private fun updateConfigField(scraperId: String, fieldName: String, value: String) {
        lifecycleScope.launch {
            val scraper = installedScrapers.find { it.scraperId == scraperId } ?: return@launch
            val updatedConfig = scraper.configValues.toMutableMap().apply {
                put(fieldName, value)
            }

            // Save to preferences
            scraperManifestRepository.updateConfig(scraperId, fieldName, value)

            // Update local state
            installedScrapers = installedScrapers.map {
                if (it.scraperId == scraperId) {
                    it.copy(configValues = updatedConfig)
                } else {
                    it
                }
            }
            refreshScrapers()
        }
    }

    /**
     * Imports whatever customUrl holds, which onUrlChange keeps current. It rebuilds once to show
     * the importing state with the error cleared, again on failure to show the message, and once
     * at the end. On success it clears the URL and reloads the installed scrapers.
     */
    private fun importCustomScraper() {
        viewLifecycleOwner.lifecycleScope.launch {
            customImporting = true
            customError = null
            refreshScrapers()

            scraperManifestRepository.installCustomScraper(customUrl)
                .onSuccess { scraper ->
                    Toast.makeText(
                        requireContext(),
                        "Custom scraper imported successfully",
                        Toast.LENGTH_SHORT
                    ).show()
                    customUrl = ""
                    loadInstalledScrapers()
                }
                .onFailure { error ->
                    customError = error.message ?: "Failed to import scraper"
                    refreshScrapers()
                }

            // Reset after either branch, so the input leaves its importing state whether the
            // import succeeded or failed.
            customImporting = false
            refreshScrapers()
        }
    }
}
