/*
 * Renders the scrapers screen as one RecyclerView list of four row kinds: section headers,
 * installed scrapers, available scrapers and a custom URL input. Each ScraperListItem subtype maps
 * to a view type, which picks the layout and holder in onCreateViewHolder and the cast in
 * onBindViewHolder. Holders only display state and forward user actions to the constructor
 * callbacks; the adapter changes no data itself. The caller replaces items, and setting items
 * triggers no refresh here.
 */
package com.quadevex.tv.ui.mobile.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quadevex.tv.R
import com.quadevex.tv.data.model.scraper.InstalledScraper
import com.quadevex.tv.data.model.scraper.ScraperDefinition

/**
 * Adapter for scraper list with multiple view types.
 */
class ScraperListAdapter(
    val onToggle: (InstalledScraper, Boolean) -> Unit,
    val onInstall: (ScraperDefinition) -> Unit,
    val onUninstall: (InstalledScraper) -> Unit,
    val onAdd: (String) -> Unit,
    val onUrlChanged: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each ScraperListItem subtype has its own type; installed and available cards share one
     * layout but keep separate types so a holder is only rebound with its own kind of item.
     */
    private companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_INSTALLED = 1
        const val VIEW_TYPE_AVAILABLE = 2
        const val VIEW_TYPE_INPUT = 3
    }

    var items: List<ScraperListItem> = emptyList()

    override fun getItemCount(): Int = items.size

    /**
     * The when is an expression over a sealed class, so it must be exhaustive and a new subtype
     * will not compile until it gets a view type here.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ScraperListItem.Header -> VIEW_TYPE_HEADER
        is ScraperListItem.InstalledScraperItem -> VIEW_TYPE_INSTALLED
        is ScraperListItem.AvailableScraperItem -> VIEW_TYPE_AVAILABLE
        is ScraperListItem.CustomScraperInput -> VIEW_TYPE_INPUT
    }

    /**
     * Only the four values returned by getItemViewType reach here; anything else throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(
                inflater.inflate(R.layout.item_mobile_scraper_header, parent, false),
            )

            VIEW_TYPE_INSTALLED -> InstalledScraperViewHolder(
                inflater.inflate(R.layout.item_mobile_scraper_card, parent, false),
            )

            VIEW_TYPE_AVAILABLE -> AvailableScraperViewHolder(
                inflater.inflate(R.layout.item_mobile_scraper_card, parent, false),
            )

            VIEW_TYPE_INPUT -> CustomScraperViewHolder(
                inflater.inflate(R.layout.item_mobile_custom_scraper, parent, false),
            )

            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    /**
     * The casts hold because RecyclerView creates each holder from the same item type that
     * getItemViewType reported for this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is ScraperListItem.Header -> (holder as HeaderViewHolder).bind(item)
            is ScraperListItem.InstalledScraperItem -> (holder as InstalledScraperViewHolder).bind(item)
            is ScraperListItem.AvailableScraperItem -> (holder as AvailableScraperViewHolder).bind(item)
            is ScraperListItem.CustomScraperInput -> (holder as CustomScraperViewHolder).bind(item)
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleText: TextView = itemView.findViewById(R.id.header_title)

        fun bind(item: ScraperListItem.Header) {
            titleText.text = item.title
        }
    }

    inner class InstalledScraperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameText: TextView = itemView.findViewById(R.id.scraper_name)
        private val versionText: TextView = itemView.findViewById(R.id.scraper_version)
        private val descriptionText: TextView = itemView.findViewById(R.id.scraper_description)
        private val toggleSwitch: MaterialSwitch = itemView.findViewById(R.id.scraper_toggle)
        private val uninstallButton: MaterialButton = itemView.findViewById(R.id.btn_uninstall)
        private val installButton: MaterialButton = itemView.findViewById(R.id.btn_install)

        fun bind(item: ScraperListItem.InstalledScraperItem) {
            val scraper = item.scraper
            nameText.text = scraper.name
            // Example: version 1.2 with author dev gives "v1.2 by dev"; a null author gives
            // "v1.2".
            versionText.text = buildString {
                append("v${scraper.version}")
                scraper.author?.let { append(" by $it") }
            }
            descriptionText.text = scraper.description

            // Show toggle, hide install button
            toggleSwitch.visibility = View.VISIBLE
            // Clearing the listener first keeps the programmatic isChecked change below from
            // calling onToggle, including through the old listener of a recycled holder bound to
            // another scraper.
            toggleSwitch.setOnCheckedChangeListener(null)
            toggleSwitch.isChecked = scraper.enabled
            toggleSwitch.setOnCheckedChangeListener { _, isChecked -> onToggle(scraper, isChecked) }

            uninstallButton.visibility = View.VISIBLE
            uninstallButton.setOnClickListener { onUninstall(scraper) }

            // The card layout is shared with available scrapers, so every visibility is set on
            // each bind to undo what a previous item showed.
            installButton.visibility = View.GONE
        }
    }

    inner class AvailableScraperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameText: TextView = itemView.findViewById(R.id.scraper_name)
        private val versionText: TextView = itemView.findViewById(R.id.scraper_version)
        private val descriptionText: TextView = itemView.findViewById(R.id.scraper_description)
        private val toggleSwitch: MaterialSwitch = itemView.findViewById(R.id.scraper_toggle)
        private val installButton: MaterialButton = itemView.findViewById(R.id.btn_install)
        private val uninstallButton: MaterialButton = itemView.findViewById(R.id.btn_uninstall)

        fun bind(item: ScraperListItem.AvailableScraperItem) {
            val definition = item.definition
            nameText.text = definition.name
            versionText.text = buildString {
                append("v${definition.version}")
                definition.author?.let { append(" by $it") }
            }
            descriptionText.text = definition.description

            // Show install button, hide toggle
            toggleSwitch.visibility = View.GONE
            uninstallButton.visibility = View.GONE

            installButton.visibility = View.VISIBLE
            installButton.setOnClickListener { onInstall(definition) }
        }
    }

    /**
     * Binds the custom URL row; each holder keeps one watcher so it can be detached and reattached
     * across rebinds.
     */
    inner class CustomScraperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val urlInputLayout: TextInputLayout = itemView.findViewById(R.id.url_input_layout)
        private val urlInput: TextInputEditText = itemView.findViewById(R.id.url_input)
        private val errorText: TextView = itemView.findViewById(R.id.error_text)
        private val loadingIndicator: ProgressBar = itemView.findViewById(R.id.loading_indicator)
        private val addButton: MaterialButton = itemView.findViewById(R.id.btn_add)
        private val urlWatcher = UrlTextWatcher(this@ScraperListAdapter)

        fun bind(item: ScraperListItem.CustomScraperInput) {
            // Preserve text when updating
            val currentText = item.currentUrl
            // An empty currentUrl never clears the field, and equal text is left alone; a watcher
            // kept from an earlier bind is still attached here, so setText also reports the new
            // text through onUrlChanged.
            if (currentText.isNotEmpty() && urlInput.text.toString() != currentText) {
                urlInput.setText(currentText)
            }

            // Show loading state
            loadingIndicator.visibility = if (item.isLoading) View.VISIBLE else View.GONE
            // While loading, both the add button and the input are disabled, so the URL cannot be
            // edited or submitted.
            addButton.isEnabled = !item.isLoading
            urlInput.isEnabled = !item.isLoading

            // Show error if present
            if (item.errorMessage != null) {
                // The message goes both to the separate error text and to the input layout's own
                // error display; a null message clears both.
                errorText.text = item.errorMessage
                errorText.visibility = View.VISIBLE
                urlInputLayout.error = item.errorMessage
            } else {
                errorText.visibility = View.GONE
                urlInputLayout.error = null
            }

            // Set up text change listener
            urlInput.removeTextChangedListener(urlWatcher)
            // Removing before adding leaves exactly one registration; otherwise each rebind would
            // add another and one keystroke would call onUrlChanged several times.
            urlInput.addTextChangedListener(urlWatcher)

            // Sends the field's text at click time, which may differ from item.currentUrl.
            addButton.setOnClickListener { onAdd(urlInput.text.toString()) }
        }
    }
}
