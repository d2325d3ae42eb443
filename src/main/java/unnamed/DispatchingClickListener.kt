/*
 * Sends clicks from many rows and screens through one listener class. Each instance stores a
 * target, an argument and an integer kind. onClick casts the target and argument to the types that
 * kind expects and calls the matching callback or method. If kind does not match the stored
 * objects, the click throws ClassCastException. Any kind outside 0 to 28 does nothing.
 */
package unnamed

import android.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.tv.data.local.entity.RowConfigEntity
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.debrid.DebridFileItem
import com.quadevex.tv.data.model.scraper.InstalledScraper
import com.quadevex.tv.data.model.scraper.ScraperDefinition
import com.quadevex.tv.data.model.tmdb.TMDBCast
import com.quadevex.tv.data.model.tmdb.TMDBEpisode
import com.quadevex.tv.data.subtitle.SubtitleTrack
import com.quadevex.tv.ui.mobile.settings.MobileLinkFilteringFragment
import com.quadevex.tv.ui.mobile.settings.ScraperListAdapter
import com.quadevex.tv.ui.mobile.sources.MobileSourcesFragment

// Shared click listener: [kind] selects how [target] and [argument] are handled.
class DispatchingClickListener(
    val target: Any?,
    val argument: Any?,
    val kind: Int
) : View.OnClickListener {

    /**
     * Types are not checked when the listener is built, so whoever creates it must pair each kind
     * with matching target and argument types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (kind) {
            // The argument is passed on uncast, so it can be of any type the section's callback
            // accepts.
            0 -> { val b1 = target as ThemeColors.ThemeSection
                   b1.onItemSelected.invoke(argument) }
            1 -> { val a1 = target as SubtitlePicker.SubtitleAdapter
                   val r1 = argument as SubtitleTrack
                   a1.onSubtitleSelected.invoke(r1) }
            2 -> { val pp = target as FocusStyles
                   val mp = argument as FocusStyleOption
                   pp.onStyleSelected.invoke(mp) }
            3 -> { val item = target as DebridFileItem
                   val az = argument as DebridFileAdapter
                   // Files and folders go to separate adapter callbacks; any other subtype throws.
                   when (item) {
                       is DebridFileItem.File -> az.onFileClick.invoke(item)
                       is DebridFileItem.Folder -> az.onFolderClick.invoke(item)
                       else -> throw NoWhenBranchMatchedException()
                   } }
            4 -> { val cl = target as EpisodeAdapter
                   val episode = argument as TMDBEpisode
                   // The callback is nullable, so the click is ignored while no handler is set.
                   cl.onEpisodeSelect?.invoke(episode) }
            5 -> { val l1 = target as EpisodeListAdapter
                   val episode = argument as TMDBEpisode
                   l1.clickListener.invoke(episode) }
            6 -> { val m1 = target as ContentItemAdapter
                   val item = argument as ContentItem
                   m1.onItemClick.invoke(item) }
            7 -> { val b1 = target as DebridFileListAdapter
                   val file = argument as DebridFileItem.File
                   b1.onFileClick.invoke(file) }
            8 -> { val b1 = target as DebridFileListAdapter
                   val folder = argument as DebridFileItem.Folder
                   b1.onFolderClick.invoke(folder) }
            9 -> { val fragment = target as MobileLinkFilteringFragment
                   val s = argument as String
                   fragment.linkFilterPreferences.removeExcludePhrase(s)
                   // The chips are rebuilt after removal so the removed phrase disappears from the
                   // screen.
                   fragment.refreshExclusionChips() }
            10 -> { val v = target as CastListAdapter
                    val cast = argument as TMDBCast
                    v.onCastClick?.invoke(cast) }
            11 -> { val n = target as PosterAdapter
                    val item = argument as ContentItem
                    n.onItemClick.invoke(item) }
            12 -> { val r1 = target as RowConfigAdapter
                    val entity = argument as RowConfigEntity
                    r1.onRowSelected.invoke(entity) }
            13 -> { val r1 = target as ScraperListAdapter
                    val definition = argument as ScraperDefinition
                    r1.onToggle.invoke(definition) }
            14 -> { val c1 = target as ScraperListAdapter.CustomScraperViewHolder
                    val r1 = argument as ScraperListAdapter
                    // A null field becomes an empty string, so empty or whitespace-only input
                    // calls nothing.
                    val text = c1.urlInput.text?.toString()?.trim() ?: ""
                    if (text.isNotEmpty()) { r1.onAdd.invoke(text) } }
            15 -> { val r1 = target as ScraperListAdapter
                    val scraper = argument as InstalledScraper
                    // Only the scraper's id is passed to the uninstall callback, not the scraper
                    // itself.
                    r1.onUninstall.invoke(scraper.scraperId) }
            16 -> { val f1 = target as PosterGridAdapter
                    val item = argument as ContentItem
                    f1.listener.invoke(item) }
            17 -> { val d1 = target as SourceListAdapter.SourceViewHolder
                    val b1 = argument as SourceListItem.Source
                    d1.onSourceClick.invoke(b1) }
            18 -> { val f = target as MobileSourcesFragment
                    val scraperId = argument as String
                    f.setScraperFilter(scraperId) }
            19 -> { val bw = target as CastAdapter
                    val cast = argument as TMDBCast
                    bw.onCastClick?.invoke(cast) }
            20 -> { val ho = target as SelectionAdapter
                    val b1 = argument as SelectionAdapter.Option
                    // The adapter records the selection before the callback runs, so the callback
                    // sees the new selected option.
                    ho.select(b1)
                    ho.onOptionSelected.invoke(b1) }
            21 -> { val a1 = target as TextStyles.ApiKeyViewHolder
                    val b1 = argument as SettingsItem.ApiKeyCard
                    // reset runs only when the key field holds non-blank text.
                    if (a1.apiKeyInput.text.toString().trim().isNotEmpty()) {
                        b1.reset.invoke()
                    } }
            22 -> { val d1 = target as TextStyles.CustomScraperInputHolder
                    val c1 = argument as SettingsItem.CustomScraperInput
                    if (d1.urlInput.text.toString().trim().isNotEmpty()) {
                        c1.onAdd.invoke()
                    } }
            23 -> { val ag1 = target as TextStyles.TrackDialogHolder
                    val e1 = argument as SettingsItem.Dropdown
                    val context = ag1.itemView.context
                    val list = e1.options
                    val ss = list.map { it.label }.toTypedArray()
                    // Finds the option whose value equals selectedValue. For values [a, b, c] with
                    // "c" selected, i1 is 2; if nothing matches, i1 stays -1 and item 0 is
                    // checked.
                    var i1 = -1
                    for ((i, option) in list.withIndex()) {
                        if (option.value == e1.selectedValue) { i1 = i; break }
                    }
                    val i2 = if (i1 >= 0) i1 else 0
                    AlertDialog.Builder(context)
                        .setTitle("Audio Language")
                        .setSingleChoiceItems(ss, i2) { d, w ->
                            d.dismiss(); e1.onOptionSelected(e1.options[w].value)
                        }
                        .show() }
            24 -> { val i2 = target as SettingsItem.QualityChipGroup
                    val d1 = argument as QualityChip
                    // Passes the opposite of the chip's current state: a selected chip reports
                    // false, an unselected one reports true.
                    i2.onToggle.invoke(d1.quality, !d1.selected) }
            25 -> { val k1 = target as SettingsItem.SegmentedSelect
                    val xt = argument as SegmentOption
                    k1.onSelect.invoke(xt.value) }
            26 -> { val q2 = target as TextStyles.TagInputViewHolder
                    val q3 = argument as SettingsItem.TagInput
                    val text = q2.tagInput.text.toString().trim()
                    if (text.isNotEmpty()) {
                        q3.onAddTag.invoke(text)
                        // The field is cleared only after a non-blank tag has been added, so blank
                        // input stays in place.
                        q2.tagInput.text.clear()
                    } }
            27 -> { val ag1 = target as TextStyles.ToggleViewHolder
                    val af1 = argument as TextStyles
                    val o = ag1.bindingAdapterPosition
                    // A holder being removed or not yet bound has NO_POSITION, and indexing
                    // currentList with it would fail.
                    if (o != RecyclerView.NO_POSITION) {
                        // The item is read from the current list at click time and cast to Toggle;
                        // the callback gets the negated isEnabled.
                        val item = af1.currentList[o] as SettingsItem.Toggle
                        item.onToggle.invoke(!item.isEnabled)
                    } }
            28 -> { val ag1 = target as ItemListAdapter.ItemViewHolder
                    val j = argument as ItemListAdapter
                    if (ag1.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        // The callback receives the row's position, not an item.
                        j.onItemClick.invoke(ag1.bindingAdapterPosition)
                    } }
            else -> {}
        }
    }
}
