/*
 * Shows the scraper settings screen. Until the global disclaimer is accepted, it shows the
 * disclaimer text from the resolved manifest. Otherwise it shows one list of installed, available
 * and custom scrapers, plus an input row for adding a scraper by URL. The list is rebuilt from
 * this fragment's own state each time the installed-scraper flow emits, the available catalogue
 * arrives, or a custom install starts or ends. Adapter callbacks launch their work in the view
 * lifecycle scope. Uninstalls change no list here themselves; the rows follow the
 * installed-scraper flow.
 */
package com.quadevex.tv.ui.mobile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadevex.tv.data.model.scraper.InstalledScraper
import com.quadevex.tv.data.model.scraper.ManifestDisclaimer
import com.quadevex.tv.data.model.scraper.ScraperDefinition
import com.quadevex.tv.data.repository.ScraperManifestRepository
import com.quadevex.tv.databinding.FragmentMobileScrapersBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ScraperInstallLambda
import unnamed.ScraperToggleTask
import unnamed.ScrapersClickHandler

@AndroidEntryPoint
class MobileScrapersFragment : Hilt_MobileScrapersFragment() {

    @Inject
    lateinit var scraperManifestRepository: ScraperManifestRepository

    private var _binding: FragmentMobileScrapersBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so code that runs after a suspension
     * checks _binding first.
     */
    val binding get() = _binding!!
    private lateinit var adapter: ScraperListAdapter

    /**
     * Latest emission of the installed-scraper flow; buildRows reads it, so it must be assigned
     * before that call.
     */
    internal var installedScrapers: List<InstalledScraper> = emptyList()
    /**
     * Catalogue from the repository; buildRows hides entries whose id is already installed.
     */
    internal var availableScrapers: List<ScraperDefinition> = emptyList()
    @JvmField var disclaimer: ManifestDisclaimer? = null
    /**
     * These three hold the add-custom input row's state, so each rebuild of the rows restores it.
     * customScraperUrl is updated on every text change without a rebuild, so a later rebuild keeps
     * what was typed.
     */
    private var customScraperBusy: Boolean = false
    private var customScraperError: String? = null
    private var customScraperUrl: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMobileScrapersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        // Each callback that touches the repository runs in the view's lifecycle scope, so that
        // work is cancelled along with the view.
        adapter = ScraperListAdapter(
                onInstall = { scraper ->
                    viewLifecycleOwner.lifecycleScope.launch { ScraperInstallLambda(scraper) }
                },
                onUninstall = { scraper ->
                    viewLifecycleOwner.lifecycleScope.launch { uninstallScraper(scraper) }
                },
                onToggle = { scraper, enabled ->
                    viewLifecycleOwner.lifecycleScope.launch { ScraperToggleTask(this@MobileScrapersFragment, scraper.scraperId, enabled, null).invoke(this) }
                },
                onAdd = { url ->
                    viewLifecycleOwner.lifecycleScope.launch { installCustomScraper(url) }
                },
                onUrlChanged = { url ->
                    customScraperUrl = url
                }
        )

        binding.scrapersList.layoutManager = LinearLayoutManager(requireContext())
        binding.scrapersList.adapter = adapter

        binding.btnAccept.setOnClickListener {
            ScrapersClickHandler(this, 0).onClick(it)
        }
        binding.btnDecline.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Picks the pane this view starts with, and the check is made again on every view
        // creation, such as on return from the back stack.
        if (scraperManifestRepository.isGlobalDisclaimerAccepted()) {
            loadScrapers()
        } else {
            showDisclaimer()
        }
    }

    fun showDisclaimer() {
        binding.disclaimerContainer.visibility = View.VISIBLE
        binding.scrapersList.visibility = View.GONE
        // The indicator is hidden in the finally block, so it goes away whether the manifest loads
        // or fails.
        binding.loadingIndicator.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val resolvedManifest = scraperManifestRepository.getResolvedManifest()
                // A null manifest, or one with no disclaimer, leaves both arguments null, and
                // showDisclaimerText then fills in its default wording.
                disclaimer = resolvedManifest?.disclaimer
                showDisclaimerText(disclaimer?.title, disclaimer?.message)
            } catch (error: Exception) {
                showDisclaimerText("Unable to Load", "Failed to load scraper information. Please try again.")
            } finally {
                binding.loadingIndicator.visibility = View.GONE
            }
        }
    }

    fun loadScrapers() {
        binding.disclaimerContainer.visibility = View.GONE
        binding.scrapersList.visibility = View.VISIBLE
        binding.loadingIndicator.visibility = View.VISIBLE

        viewLifecycleOwner.lifecycleScope.launch {
            // This collection lasts as long as the view, so buildRows runs on every change to the
            // installed set, not only on the first load.
            scraperManifestRepository.observeInstalledScrapers().collect { scrapers ->
                installedScrapers = scrapers
                buildRows()
            }
        }

        // Runs alongside the collector. Whichever finishes first builds rows with the other list
        // still empty, and the second call fills that list in.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val available = scraperManifestRepository.getAvailableScrapers()
                availableScrapers = available
                buildRows()
            } catch (error: Exception) {
                Toast.makeText(requireContext(), "Failed to load scrapers: ${error.message}", Toast.LENGTH_SHORT).show()
            } finally {
                // Only this one-shot fetch hides the spinner, because the collector does not
                // complete while the view lives.
                binding.loadingIndicator.visibility = View.GONE
            }
        }
    }

    /**
     * Example: installed A (not custom) and C (custom), with catalogue A and B, gives INSTALLED
     * with A, AVAILABLE with B, CUSTOM with C, then ADD CUSTOM SCRAPER with the input row. The
     * last header and the input row are added even when every list is empty.
     */
    internal fun buildRows() {
        val rows = ArrayList<ScraperListItem>()
        val installed = installedScrapers.filterNot { it.isCustom }
        val custom = installedScrapers.filter { it.isCustom }

        if (installed.isNotEmpty()) {
            rows.add(ScraperListItem.HeaderItem("INSTALLED SCRAPERS"))
            installed.forEach { rows.add(ScraperListItem.InstalledScraperItem(it)) }
        }

        // Ids come from all installed scrapers, custom ones included, so a catalogue entry that
        // matches a custom install is hidden as well.
        val installedIds = installedScrapers.map { it.scraperId }.toSet()
        val available = availableScrapers.filter { it.id !in installedIds }
        if (available.isNotEmpty()) {
            rows.add(ScraperListItem.HeaderItem("AVAILABLE SCRAPERS"))
            available.forEach { rows.add(ScraperListItem.AvailableScraperItem(it)) }
        }

        if (custom.isNotEmpty()) {
            rows.add(ScraperListItem.HeaderItem("CUSTOM SCRAPERS"))
            custom.forEach { rows.add(ScraperListItem.InstalledScraperItem(it)) }
        }

        rows.add(ScraperListItem.HeaderItem("ADD CUSTOM SCRAPER"))
        rows.add(
                ScraperListItem.CustomScraperInputItem(
                        value = customScraperUrl,
                        error = customScraperError,
                        isInstalling = customScraperBusy
                )
        )

        if (installed.isEmpty() && available.isEmpty() && custom.isEmpty()) {
        }

        // The whole list is replaced, so a full refresh is signalled instead of per-item changes.
        adapter.items = rows
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun showDisclaimerText(title: String?, message: String?) {
        // A null for either argument falls back to the built-in wording.
        binding.disclaimerTitle.text = title ?: "Third-Party Content Sources"
        binding.disclaimerMessage.text = message ?: "Scrapers are third-party services that help find streaming links. Use at your own discretion."
    }

    /**
     * Only reports the outcome in a toast; the row disappears when the installed-scraper flow
     * emits.
     */
    private suspend fun uninstallScraper(scraper: InstalledScraper) {
        scraperManifestRepository.uninstallScraper(scraper.scraperId)
            .onSuccess { Toast.makeText(requireContext(), "Scraper uninstalled", Toast.LENGTH_SHORT).show() }
            .onFailure { Toast.makeText(requireContext(), "Failed to uninstall: ${it.message}", Toast.LENGTH_LONG).show() }
    }

    /**
     * Installs the add-on at the typed URL; while it runs the input row shows its spinner, and a
     * failure is shown under the field.
     */
    private suspend fun installCustomScraper(url: String) {
        customScraperUrl = url
        customScraperBusy = true
        customScraperError = null
        // Rebuilt before the suspending install, so the spinner and the cleared error show while
        // it runs.
        buildRows()
        scraperManifestRepository.installCustomScraper(url)
            .onSuccess {
                // The field is cleared only on success; on failure the typed URL stays so it can
                // be corrected.
                customScraperUrl = ""
                Toast.makeText(requireContext(), "${it.name} installed", Toast.LENGTH_SHORT).show()
            }
            .onFailure { customScraperError = it.message ?: "Failed to install scraper" }
        customScraperBusy = false
        // The view may be destroyed while the install is pending, and binding would then throw.
        if (_binding != null) buildRows()
    }
}
