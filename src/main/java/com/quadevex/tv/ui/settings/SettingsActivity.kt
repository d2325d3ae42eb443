/*
 * Builds one menu TextView per entry of sections. Picking an entry replaces the content pane with
 * a new fragment tagged with that entry's index. The tag is the shared key: the back-stack
 * listener parses it to re-highlight and focus the matching entry. The selected index is saved and
 * restored across recreation. Every section after the first is pushed onto the back stack, so Back
 * walks through earlier sections.
 */
package com.quadevex.tv.ui.settings

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quadevex.tv.R
import com.quadevex.tv.ui.settings.fragments.AccountsFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AboutFragment
import unnamed.DisplaySettingsFragment
import unnamed.LinkFilteringFragment
import unnamed.LinkResolvingFragment
import unnamed.PlaybackFragment
import unnamed.RowCustomizationFragment
import unnamed.ScrapersFragment

/**
 * The TV settings hub (the graph's settingsFragment destination): a section list whose choice
 * shows that section's screen beside it.
 */
@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    /** The sections in menu order: title and the screen it opens. */
    private val sections: List<Pair<Int, () -> Fragment>> = listOf(
        R.string.settings_accounts to { AccountsFragment() },
        R.string.settings_scrapers to { ScrapersFragment() },
        R.string.settings_layout to { RowCustomizationFragment() },
        R.string.settings_display to { DisplaySettingsFragment() },
        R.string.settings_link_filtering to { LinkFilteringFragment() },
        R.string.settings_link_resolving to { LinkResolvingFragment() },
        R.string.settings_playback to { PlaybackFragment() },
        R.string.settings_about to { AboutFragment() },
    )

    /**
     * Menu views in the same order as sections, so one index addresses both.
     */
    private val menuItems = mutableListOf<TextView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        val menu = findViewById<LinearLayout>(R.id.settings_menu)
        sections.forEachIndexed { index, (title, _) ->
            val item = TextView(this, null, 0, R.style.Quadevex_TvTextButton).apply {
                setText(title)
                setOnClickListener { showSection(index) }
            }
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 8 dp converted to pixels; at density 2.0 the margin is 16 px.
            params.bottomMargin = (8 * resources.displayMetrics.density).toInt()
            menu.addView(item, params)
            menuItems += item
        }
        // Back, or a section leaving itself (Scrapers' Decline), shows the section before it.
        supportFragmentManager.addOnBackStackChangedListener {
            // This depends on every fragment in the pane being tagged with its index by
            // showSection. A null tag is skipped.
            supportFragmentManager.findFragmentById(R.id.settings_content)?.tag?.toInt()?.let { index ->
                markSelected(index)
                menuItems[index].requestFocus()
            }
        }
        // On a fresh start section 0 is shown without a back-stack entry. After recreation the
        // fragment manager restores the pane itself, so only the highlight is set again.
        val current = savedInstanceState?.getInt(KEY_SECTION) ?: 0
        if (savedInstanceState == null) showSection(current) else markSelected(current)
        menuItems[current].requestFocus()
    }

    /**
     * Declared after onCreate but initialized at construction, so it is 0 until markSelected runs.
     */
    private var selected = 0

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SECTION, selected)
    }

    /** Shows section [index] (an index of the menu). */
    fun showSection(index: Int) {
        // Both parameters are indexes into sections and menuItems, so index must be in range.
        val shown = supportFragmentManager.findFragmentById(R.id.settings_content)
        // The section already shown is left as it is.
        if (shown?.tag == index.toString()) return
        markSelected(index)
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.settings_content, sections[index].second(), index.toString())
        // The first section shown adds no entry. For example, start on Accounts, then choose
        // Display: Back pops to Accounts, and the listener marks index 0 again.
        if (shown != null) transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun markSelected(index: Int) {
        selected = index
        // Exactly one entry is selected afterwards.
        menuItems.forEachIndexed { i, item -> item.isSelected = i == index }
    }

    companion object {
        private const val KEY_SECTION = "settings_section"
    }
}
