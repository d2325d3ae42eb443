/*
 * Maps each SettingsItem kind to a view type, builds the row views in code in onCreateViewHolder
 * and fills them in the holders' bind methods. Callbacks come from the items, so a click only
 * reports to the screen; nothing here changes the list, and new state arrives as a new list. Since
 * the diff callback never reports equal contents, every kept row is rebound on each new list,
 * which is why binds empty and rebuild their child views and listeners. Holders are inner classes
 * so the toggle row can read its current item from the adapter.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.tv.R

/**
 * The TV settings list: one view type per [SettingsItem] kind, built from plain views so that it
 * works under the Leanback theme. Every row that acts is focusable for the D-pad. Item views carry plain
 * margin params: the Leanback grid turns those into its own, while RecyclerView.LayoutParams would reach
 * its layout manager uncast.
 */
class TextStyles(diffCallback: SettingsItemDiffCallback = SettingsItemDiffCallback()) :
    ListAdapter<SettingsItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Every SettingsItem subclass has a case, so this when is exhaustive over the sealed class and
     * a new kind won't compile until added here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SettingsItem.Header -> HEADER
        is SettingsItem.Header2 -> HEADER2
        is SettingsItem.Toggle -> TOGGLE
        is SettingsItem.Dropdown -> DROPDOWN
        is SettingsItem.Action -> ACTION
        is SettingsItem.DisplaySizeCard -> DISPLAY_SIZE
        is SettingsItem.ScraperCard -> SCRAPER
        is SettingsItem.CustomScraperInput -> CUSTOM_SCRAPER
        is SettingsItem.AccountCard -> ACCOUNT
        is SettingsItem.QualityChipGroup -> QUALITY
        is SettingsItem.TagInput -> TAG_INPUT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return when (viewType) {
            // Both header kinds share HeaderHolder: a section title is 20sp in the primary text
            // colour, the capitalised scraper header 13sp in mobile_primary.
            HEADER, HEADER2 -> HeaderHolder(text(context, if (viewType == HEADER) 20f else 13f, if (viewType == HEADER) R.color.text_primary else R.color.mobile_primary).apply {
                setTypeface(typeface, Typeface.BOLD)
                setPadding(dp(context, 16), dp(context, 20), dp(context, 16), dp(context, 8))
                // Plain margin params, like every item view here, for the Leanback grid to
                // convert.
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
            // Rows that act as a whole are focusable row layouts; cards with their own buttons are
            // padded columns. TAG_INPUT and any unknown type fall to the else branch.
            TOGGLE -> ToggleViewHolder(row(context))
            DROPDOWN -> TrackDialogHolder(row(context))
            ACTION -> ActionHolder(row(context))
            DISPLAY_SIZE -> DisplaySizeHolder(column(context))
            SCRAPER -> ScraperCardHolder(column(context))
            CUSTOM_SCRAPER -> CustomScraperInputHolder(column(context))
            ACCOUNT -> AccountCardHolder(column(context))
            QUALITY -> QualityChipHolder(column(context))
            else -> TagInputViewHolder(column(context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on onCreateViewHolder having built the holder for the view type that
        // getItemViewType gives this item's class.
        when (val item = getItem(position)) {
            is SettingsItem.Header -> (holder as HeaderHolder).title.text = item.title
            is SettingsItem.Header2 -> (holder as HeaderHolder).title.text = item.title
            is SettingsItem.Toggle -> (holder as ToggleViewHolder).bind(item)
            is SettingsItem.Dropdown -> (holder as TrackDialogHolder).bind(item)
            is SettingsItem.Action -> (holder as ActionHolder).bind(item)
            is SettingsItem.DisplaySizeCard -> (holder as DisplaySizeHolder).bind(item)
            is SettingsItem.ScraperCard -> (holder as ScraperCardHolder).bind(item)
            is SettingsItem.CustomScraperInput -> (holder as CustomScraperInputHolder).bind(item)
            is SettingsItem.AccountCard -> (holder as AccountCardHolder).bind(item)
            is SettingsItem.QualityChipGroup -> (holder as QualityChipHolder).bind(item)
            is SettingsItem.TagInput -> (holder as TagInputViewHolder).bind(item)
        }
    }

    class HeaderHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    /** Title and description on the left, On/Off on the right; the row flips the setting. */
    inner class ToggleViewHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root) {
        /**
         * The text column takes all spare width (weight 1), pushing the On/Off label to the right
         * end.
         */
        private val texts = column(root.context, padded = false).also {
            root.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        val title = text(root.context, 16f, R.color.text_primary).also { texts.addView(it) }
        val description = text(root.context, 13f, R.color.text_secondary).also { texts.addView(it) }
        val state = text(root.context, 16f, R.color.focus_highlight).also { root.addView(it) }

        init {
            // Set once per holder, so the item is read at click time by adapter position rather
            // than captured in bind; NO_POSITION means the holder is no longer bound, and the
            // click is dropped.
            root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position) as SettingsItem.Toggle
                // A disabled toggle ignores clicks; otherwise the flipped value goes to the
                // callback, and the row shows it only when a new list arrives.
                if (item.enabled) item.onToggle(!item.isEnabled)
            }
        }

        fun bind(item: SettingsItem.Toggle) {
            title.text = item.title
            description.text = item.description
            description.visibility = if (item.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            state.text = if (item.isEnabled) "On" else "Off"
            // Disabled toggles are dimmed to half opacity but stay focusable.
            root.alpha = if (item.enabled) 1f else 0.5f
        }
    }

    /** Title and the chosen value; the row opens the list of values. */
    inner class TrackDialogHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root) {
        val title = text(root.context, 16f, R.color.text_primary).also {
            root.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        val valueView = text(root.context, 16f, R.color.focus_highlight).also { root.addView(it) }

        fun bind(item: SettingsItem.Dropdown) {
            title.text = item.title
            // No option matching selectedValue leaves the value empty.
            valueView.text = item.options.firstOrNull { it.value == item.selectedValue }?.label ?: ""
            root.setOnClickListener {
                // indexOfFirst gives −1 when nothing matches, e.g. a null selectedValue;
                // coerceAtLeast(0) then pre-checks the first option.
                val selected = item.options.indexOfFirst { it.value == item.selectedValue }.coerceAtLeast(0)
                AlertDialog.Builder(root.context)
                    .setTitle(item.title)
                    .setSingleChoiceItems(item.options.map { it.label }.toTypedArray(), selected) { dialog, which ->
                        dialog.dismiss()
                        // The dialog closes before the callback; which is the tapped index into
                        // options.
                        item.onOptionSelected(item.options[which].value)
                    }
                    .setNegativeButton("Cancel", null)
                    .show()
            }
        }
    }

    inner class ActionHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root) {
        private val texts = column(root.context, padded = false).also { root.addView(it) }
        val title = text(root.context, 16f, R.color.text_primary).also { texts.addView(it) }
        val description = text(root.context, 13f, R.color.text_secondary).also { texts.addView(it) }

        fun bind(item: SettingsItem.Action) {
            title.text = item.title
            description.text = item.description
            description.visibility = if (item.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The listener captures this bind's item; since each new list rebinds the row, it
            // follows the latest item.
            root.setOnClickListener { item.onClick() }
        }
    }

    /** Poster and landscape card size, each with smaller/larger buttons. */
    inner class DisplaySizeHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root) {
        /**
         * Each stepper is built once per holder and only relabelled in bind.
         */
        private val poster = stepper(root)
        private val landscape = stepper(root)

        fun bind(item: SettingsItem.DisplaySizeCard) {
            bindStepper(poster, "Poster card size", item.posterScale, item.onPosterChange)
            bindStepper(landscape, "Landscape card size", item.landscapeScale, item.onLandscapeChange)
        }

        private fun stepper(parent: LinearLayout): List<TextView> {
            val line = row(parent.context, focusable = false)
            val label = text(parent.context, 16f, R.color.text_primary)
            line.addView(label, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val smaller = button(line, "−")
            val value = text(parent.context, 16f, R.color.focus_highlight).also {
                it.setPadding(dp(parent.context, 12), 0, dp(parent.context, 12), 0)
                line.addView(it)
            }
            val larger = button(line, "+")
            parent.addView(line)
            // Order matters: bindStepper reads label, smaller, value and larger at indexes 0 to 3.
            return listOf(label, smaller, value, larger)
        }

        private fun bindStepper(views: List<TextView>, title: String, scale: Int, onChange: (Int) -> Unit) {
            views[0].text = title
            // A scale outside 0..4 shows "Normal" but keeps its value: scale 7 disables only the
            // larger button, and smaller sends 6.
            views[2].text = SCALE_LABELS.getOrElse(scale) { SCALE_LABELS[2] }
            views[1].isEnabled = scale > 0
            views[3].isEnabled = scale < SCALE_LABELS.lastIndex
            // The click guards repeat the enable rule, so from a scale in range the callback never
            // gets a step below 0 or above 4.
            views[1].setOnClickListener { if (scale > 0) onChange(scale - 1) }
            views[3].setOnClickListener { if (scale < SCALE_LABELS.lastIndex) onChange(scale + 1) }
        }
    }

    inner class ScraperCardHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root) {
        val title = text(root.context, 16f, R.color.text_primary).also { root.addView(it) }
        val description = text(root.context, 13f, R.color.text_secondary).also { root.addView(it) }
        val fields = column(root.context, padded = false).also { root.addView(it) }
        val buttons = row(root.context, focusable = false).also { root.addView(it) }

        fun bind(item: SettingsItem.ScraperCard) {
            // The name, then "  v" and the version if not empty, "  by" and the author if not
            // empty, and "  ·  priority" with the number only when installed.
            title.text = buildString {
                append(item.name)
                if (item.version.isNotEmpty()) append("  v").append(item.version)
                item.author?.takeIf { it.isNotEmpty() }?.let { append("  by ").append(it) }
                if (item.isInstalled) append("  ·  priority ").append(item.priority)
            }
            description.text = item.description
            // Fields and buttons are emptied first, since rebinding on every new list would
            // otherwise stack duplicates. Fields appear only when hasConfig is true, whatever
            // configFields holds.
            fields.removeAllViews()
            // Each config field is a labelled line; the value is stored when its entry is done.
            if (item.hasConfig) for (field in item.configFields) {
                fields.addView(text(root.context, 14f, R.color.text_primary).apply { text = field.label })
                fields.addView(EditText(root.context).apply {
                    isSingleLine = true
                    hint = field.description
                    // The stored value wins; with none stored the field shows its default value.
                    setText(item.configValues[field.id] ?: field.defaultValue)
                    setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                    imeOptions = EditorInfo.IME_ACTION_DONE
                    // Any editor action, not only Done, stores the current text; returning false
                    // leaves the action's normal handling in place.
                    setOnEditorActionListener { _, _, _ -> item.onConfigFieldChange(field.id, text.toString()); false }
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            buttons.removeAllViews()
            // An available scraper gets only Install; the return skips controls that need an
            // installed one.
            if (!item.isInstalled) {
                button(buttons, "Install").setOnClickListener { item.onAction(item.scraperId, "install") }
                return
            }
            // Label and selected state show the current state; a click asks for the opposite.
            button(buttons, if (item.isEnabled) "Enabled" else "Disabled").apply {
                isSelected = item.isEnabled
                setOnClickListener { item.onToggle(item.scraperId, !item.isEnabled) }
            }
            // ▲ passes −1 and ▼ passes +1 to onPriorityChange.
            button(buttons, "Priority ▲").setOnClickListener { item.onPriorityChange(item.scraperId, -1) }
            button(buttons, "Priority ▼").setOnClickListener { item.onPriorityChange(item.scraperId, 1) }
            button(buttons, "Remove").setOnClickListener { item.onAction(item.scraperId, "uninstall") }
        }
    }

    inner class CustomScraperInputHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root) {
        /**
         * The item the watcher and import button report to; null while bind sets the text.
         */
        private var current: SettingsItem.CustomScraperInput? = null
        val urlInput = EditText(root.context).apply {
            hint = "Add-on manifest URL"
            isSingleLine = true
            setTextColor(ContextCompat.getColor(context, R.color.text_primary))
            imeOptions = EditorInfo.IME_ACTION_DONE
            root.addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        val importButton = button(root, "Install add-on")
        val error = text(root.context, 13f, R.color.error_color).also { root.addView(it) }

        init {
            urlInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Every edit, typed or from setText, reaches the current item's onUrlChange; a
                    // null current drops it.
                    current?.onUrlChange?.invoke(s?.toString().orEmpty())
                }
            })
            importButton.setOnClickListener {
                // Trimmed; an empty field does nothing.
                val text = urlInput.text.toString().trim()
                if (text.isNotEmpty()) current?.onImport?.invoke(text)
            }
        }

        fun bind(item: SettingsItem.CustomScraperInput) {
            // Clearing current first keeps bind's own setText from being reported through
            // onUrlChange.
            current = null
            // When the item only echoes the typed text, setText is skipped, so the text and cursor
            // stay as they are.
            if (urlInput.text.toString() != item.url) urlInput.setText(item.url)
            current = item
            // While importing, the button is disabled and relabelled; the error line shows only
            // when the item has one.
            importButton.isEnabled = !item.isImporting
            importButton.text = if (item.isImporting) "Installing..." else "Install add-on"
            error.text = item.error
            error.visibility = if (item.error == null) View.GONE else View.VISIBLE
        }
    }

    inner class AccountCardHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root) {
        val title = text(root.context, 18f, R.color.text_primary).also { root.addView(it) }
        val status = text(root.context, 14f, R.color.text_secondary).also { root.addView(it) }
        val buttons = row(root.context, focusable = false).also { root.addView(it) }

        fun bind(item: SettingsItem.AccountCard) {
            title.text = item.title
            status.text = item.status
            // The success colour marks a connected account.
            status.setTextColor(ContextCompat.getColor(root.context, if (item.isConnected) R.color.success_color else R.color.text_secondary))
            buttons.removeAllViews()
            // One button per label and action pair, in list order, each reporting its action.
            for ((label, action) in item.actions) {
                button(buttons, label).setOnClickListener { item.onAction(action) }
            }
        }
    }

    inner class QualityChipHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root) {
        val title = text(root.context, 16f, R.color.text_primary).also { root.addView(it) }
        val chips = row(root.context, focusable = false).also { root.addView(it) }

        fun bind(item: SettingsItem.QualityChipGroup) {
            title.text = item.title
            chips.removeAllViews()
            for (chip in item.chips) {
                // Selected chips get a check mark prefix and the selected state; a click reports
                // the quality with the opposite selection.
                button(chips, (if (chip.selected) "✓ " else "") + chip.label).apply {
                    isSelected = chip.selected
                    setOnClickListener { item.onToggle(chip.quality, !chip.selected) }
                }
            }
        }
    }

    inner class TagInputViewHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root) {
        /**
         * Read by the Add button's listener, which is set once per holder.
         */
        private var current: SettingsItem.TagInput? = null
        val title = text(root.context, 16f, R.color.text_primary).also { root.addView(it) }
        val tags = row(root.context, focusable = false).also { root.addView(it) }
        val tagInput = EditText(root.context).apply {
            hint = "Add a phrase"
            isSingleLine = true
            setTextColor(ContextCompat.getColor(context, R.color.text_primary))
            root.addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        val addButton = button(root, "Add")

        init {
            addButton.setOnClickListener {
                // Trimmed and ignored when empty; after a non-empty phrase is reported, the field
                // is cleared whether or not current is set.
                val text = tagInput.text.toString().trim()
                if (text.isNotEmpty()) {
                    current?.onAddTag?.invoke(text)
                    tagInput.text.clear()
                }
            }
        }

        fun bind(item: SettingsItem.TagInput) {
            current = item
            title.text = item.title
            tags.removeAllViews()
            for (tag in item.tags) {
                // Each phrase is a button with a cross; clicking it removes that phrase through
                // the item.
                button(tags, "$tag  ✕").setOnClickListener { item.onRemoveTag(tag) }
            }
        }
    }

    companion object {
        /**
         * View type ids, matching getItemViewType one to one.
         */
        private const val HEADER = 0
        private const val HEADER2 = 1
        private const val TOGGLE = 2
        private const val DROPDOWN = 3
        private const val ACTION = 4
        private const val DISPLAY_SIZE = 5
        private const val SCRAPER = 6
        private const val CUSTOM_SCRAPER = 7
        private const val ACCOUNT = 8
        private const val QUALITY = 9
        private const val TAG_INPUT = 10

        /** The five card-size steps (PreferencesRepository.getScaleLabel). */
        private val SCALE_LABELS = listOf("Smallest", "Small", "Normal", "Large", "Largest")

        /**
         * Converts dp to pixels and truncates: 16 dp at density 1.5 is 24 px, at density 1.33 it
         * is 21 px.
         */
        private fun dp(context: Context, value: Int) = (value * context.resources.displayMetrics.density).toInt()

        private fun text(context: Context, sizeSp: Float, color: Int) = TextView(context).apply {
            textSize = sizeSp
            setTextColor(ContextCompat.getColor(context, color))
        }

        /** A horizontal row; a focusable one is a list row the D-pad lands on. */
        private fun row(context: Context, focusable: Boolean = true) = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = android.view.Gravity.CENTER_VERTICAL
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Only focusable rows get padding, focus, click and the button background;
            // non-focusable ones only hold other views such as buttons.
            if (focusable) {
                setPadding(dp(context, 16), dp(context, 12), dp(context, 16), dp(context, 12))
                isFocusable = true
                isClickable = true
                setBackgroundResource(R.drawable.bg_tv_button)
            }
        }

        private fun column(context: Context, padded: Boolean = true) = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Unpadded columns sit inside a parent that already has padding.
            if (padded) setPadding(dp(context, 16), dp(context, 12), dp(context, 16), dp(context, 12))
        }

        /**
         * Uses the TV text button style as its default style resource and joins the parent at
         * once, so callers only set text and listeners.
         */
        private fun button(parent: LinearLayout, label: String): TextView =
            TextView(parent.context, null, 0, R.style.Quadevex_TvTextButton).apply {
                text = label
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // As much below as above: a row centres its buttons, and a top margin alone would push them past its bottom.
                params.setMargins(0, dp(context, 6), dp(context, 8), dp(context, 6))
                parent.addView(this, params)
            }
    }
}
