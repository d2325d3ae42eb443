package unnamed

import com.quadevex.tv.data.model.scraper.ScraperConfigField

/**
 * One row of a TV settings list (shown by [TextStyles]). Each row carries its callbacks; the
 * screen rebuilds the list from its stored values after a change.
 */
sealed class SettingsItem {
    abstract val id: String

    /** A section title. */
    data class Header(override val id: String, val title: String) : SettingsItem()

    /** A section title in capitals, as the scraper list has them. */
    data class Header2(override val id: String, val title: String) : SettingsItem()

    /** A setting that is on or off; choosing the row calls [onToggle] with the new state. */
    data class Toggle(
        override val id: String,
        val title: String,
        val isEnabled: Boolean,
        val description: String? = null,
        val enabled: Boolean = true,
        val onToggle: (Boolean) -> Unit,
    ) : SettingsItem()

    /** A setting with a fixed set of values, chosen from a list. */
    data class Dropdown(
        override val id: String,
        val title: String,
        val options: List<DropdownOption>,
        val selectedValue: String?,
        val onOptionSelected: (String) -> Unit,
    ) : SettingsItem()

    /** A row that runs [onClick]. */
    data class Action(
        override val id: String,
        val title: String,
        val description: String? = null,
        val onClick: () -> Unit,
    ) : SettingsItem()

    /** Card sizes as scale steps 0..4 (see PreferencesRepository.getScaleMultiplier). */
    data class DisplaySizeCard(
        val posterScale: Int,
        val landscapeScale: Int,
        val onPosterChange: (Int) -> Unit,
        val onLandscapeChange: (Int) -> Unit,
        override val id: String = "display_size",
    ) : SettingsItem()

    /**
     * A scraper: installed ones can be switched on/off, moved in priority, configured (each of
     * [configFields] with its value in [configValues], changed through [onConfigFieldChange]) and
     * removed ([onAction] with "uninstall"); available ones installed ([onAction] with "install").
     */
    data class ScraperCard(
        override val id: String,
        val scraperId: String,
        val name: String,
        val description: String,
        val version: String,
        val author: String?,
        val isInstalled: Boolean,
        val isEnabled: Boolean,
        val hasConfig: Boolean,
        val priority: Int,
        val isCustom: Boolean,
        val onToggle: (String, Boolean) -> Unit,
        val onAction: (String, String) -> Unit,
        val onConfigFieldChange: (String, String) -> Unit,
        val onPriorityChange: (String, Int) -> Unit,
        val configFields: List<ScraperConfigField> = emptyList(),
        val configValues: Map<String, String> = emptyMap(),
    ) : SettingsItem()

    /** The add-on URL field with its Install button. */
    data class CustomScraperInput(
        val url: String,
        val isImporting: Boolean,
        val error: String?,
        val onUrlChange: (String) -> Unit,
        val onImport: (String) -> Unit,
        override val id: String = "custom_scraper_input",
    ) : SettingsItem()

    /** A linked service: its state and the actions it offers. */
    data class AccountCard(
        override val id: String,
        val title: String,
        val status: String,
        val isConnected: Boolean,
        val actions: List<Pair<String, AccountAction>>,
        val onAction: (AccountAction) -> Unit,
    ) : SettingsItem()

    /** Quality filters as chips that are on or off. */
    data class QualityChipGroup(
        override val id: String,
        val title: String,
        val chips: List<QualityChip>,
        val onToggle: (String, Boolean) -> Unit,
    ) : SettingsItem()

    /** A list of phrases with a field to add one; choosing a phrase removes it. */
    data class TagInput(
        override val id: String,
        val title: String,
        val tags: List<String>,
        val onAddTag: (String) -> Unit,
        val onRemoveTag: (String) -> Unit,
    ) : SettingsItem()
}

data class DropdownOption(val value: String, val label: String)

data class QualityChip(val quality: String, val label: String, val selected: Boolean)

/**
 * What an account card can ask for; DebridProviderActionHandler reads the ordinals (the last two,
 * moving a debrid service in the priority order, the accounts screen handles itself).
 */
enum class AccountAction { LOGIN, SYNC, CANCEL_SYNC, LOGOUT, MOVE_UP, MOVE_DOWN }

/** Rows are the same when their ids are; the callbacks are left out of the content check. */
class SettingsItemDiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<SettingsItem>() {
    override fun areItemsTheSame(oldItem: SettingsItem, newItem: SettingsItem) =
        oldItem::class == newItem::class && oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SettingsItem, newItem: SettingsItem) = false
}
