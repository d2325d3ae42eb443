/*
 * Acts as the hub of the mobile settings. It fills nine included rows with an icon, title and
 * description. Tapping a row places one settings sub-screen in this fragment's own container
 * through the child fragment manager, with a back-stack entry. The Library row is shown or hidden
 * from the stored preference. That preference is re-read when the view is created, on each resume,
 * and on every child back-stack change while a view exists.
 */
package com.quadevex.tv.ui.mobile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadevex.tv.R
import com.quadevex.tv.data.repository.PreferencesRepository
import com.quadevex.tv.databinding.FragmentMobileSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MobileSettingsFragment : Hilt_MobileSettingsFragment() {

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    private var _binding: FragmentMobileSettingsBinding? = null
    /**
     * Throws outside the view's lifetime; the back-stack listener, which outlives the view, checks
     * _binding before using it.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sub-screens go on this hub's own back stack, so the hub is not resumed when one is
        // left: the Library row follows the preference on each return from one as well.
        childFragmentManager.addOnBackStackChangedListener { if (_binding != null) updateLibraryVisibility() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMobileSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The rows are fixed in the layout. This only fills their content and leaves order and
        // visibility to the layout and updateLibraryVisibility.
        bindSettingRow(R.drawable.ic_user, R.string.settings_accounts, R.string.settings_accounts_desc, binding.settingAccounts.root)
        bindSettingRow(R.drawable.ic_add, R.string.settings_scrapers, R.string.settings_scrapers_desc, binding.settingScrapers.root)
        bindSettingRow(R.drawable.ic_library, R.string.settings_library, R.string.settings_library_desc, binding.settingLibrary.root)
        bindSettingRow(R.drawable.ic_layout, R.string.settings_layout, R.string.settings_layout_desc, binding.settingLayout.root)
        bindSettingRow(R.drawable.ic_link, R.string.settings_link_resolving, R.string.settings_link_resolving_desc, binding.settingLinkResolving.root)
        bindSettingRow(R.drawable.ic_filter, R.string.settings_link_filtering, R.string.settings_link_filtering_desc, binding.settingLinkFiltering.root)
        bindSettingRow(R.drawable.ic_play_circle, R.string.settings_playback, R.string.settings_playback_desc, binding.settingPlayback.root)
        bindSettingRow(R.drawable.ic_monitor, R.string.settings_display, R.string.settings_display_desc, binding.settingDisplay.root)
        bindSettingRow(R.drawable.ic_info, R.string.settings_about, R.string.settings_about_desc, binding.settingAbout.root)

        binding.settingAccounts.root.setOnClickListener {
            // The sub-screen goes into this hub's own container (the navigator owns the parent
            // manager); addToBackStack means Back pops it and the hub's list shows again.
            childFragmentManager.beginTransaction()
                .replace(R.id.settings_container, com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment())
                .addToBackStack(null)
                .commit()
        }
        // Same pattern as the accounts row: each tap builds a new sub-screen instance and replaces
        // whatever the container held.
        binding.settingScrapers.root.setOnClickListener {
            childFragmentManager.beginTransaction()
                .replace(R.id.settings_container, com.quadevex.tv.ui.mobile.settings.MobileScrapersFragment())
                .addToBackStack(null)
                .commit()
        }
        binding.settingLibrary.root.setOnClickListener {
            childFragmentManager.beginTransaction()
                .replace(R.id.settings_container, com.quadevex.tv.ui.mobile.settings.MobileLibraryFragment())
                .addToBackStack(null)
                .commit()
        }
        binding.settingLayout.root.setOnClickListener {
            childFragmentManager.beginTransaction()
                .replace(R.id.settings_container, com.quadevex.tv.ui.mobile.settings.MobileLayoutFragment())
                .addToBackStack(null)
                .commit()
        }
        binding.settingLinkResolving.root.setOnClickListener {
            childFragmentManager.beginTransaction()
                .replace(R.id.settings_container, com.quadevex.tv.ui.mobile.settings.MobileLinkResolvingFragment())
                .addToBackStack(null)
                .commit()
        }
        binding.settingLinkFiltering.root.setOnClickListener {
            childFragmentManager.beginTransaction()
                .replace(R.id.settings_container, com.quadevex.tv.ui.mobile.settings.MobileLinkFilteringFragment())
                .addToBackStack(null)
                .commit()
        }
        binding.settingPlayback.root.setOnClickListener {
            childFragmentManager.beginTransaction()
                .replace(R.id.settings_container, com.quadevex.tv.ui.mobile.settings.MobilePlaybackFragment())
                .addToBackStack(null)
                .commit()
        }
        binding.settingDisplay.root.setOnClickListener {
            childFragmentManager.beginTransaction()
                .replace(R.id.settings_container, com.quadevex.tv.ui.mobile.settings.MobileDisplayFragment())
                .addToBackStack(null)
                .commit()
        }
        binding.settingAbout.root.setOnClickListener {
            childFragmentManager.beginTransaction()
                .replace(R.id.settings_container, com.quadevex.tv.ui.mobile.settings.MobileAboutFragment())
                .addToBackStack(null)
                .commit()
        }

        // Also run from onResume and on return from a sub-screen, because the preference can
        // change while this list is not in front.
        updateLibraryVisibility()
    }

    /**
     * Covers preference changes made while a screen outside this hub was in front.
     */
    override fun onResume() {
super.onResume()
        updateLibraryVisibility()
    }

    /**
     * Reads the preference on every call rather than caching it, so the row reflects a change made
     * in a sub-screen. GONE also removes the row's space from the list.
     */
    private fun updateLibraryVisibility() {
        val showDebridLibrary = preferencesRepository.getShowDebridLibrary()
        binding.settingLibrary.root.visibility = if (showDebridLibrary) View.VISIBLE else View.GONE
    }

    /**
     * Fills one included row. Each row layout must contain settings_icon, settings_title and
     * settings_description, or the lookup returns null and the call throws.
     */
    private fun bindSettingRow(
        iconRes: Int,
        titleRes: Int,
        descRes: Int,
        rowView: View
    ) {
        rowView.findViewById<android.widget.ImageView>(R.id.settings_icon).setImageResource(iconRes)
        rowView.findViewById<android.widget.TextView>(R.id.settings_title).setText(titleRes)
        rowView.findViewById<android.widget.TextView>(R.id.settings_description).setText(descRes)
    }

    /**
     * The fragment can outlive its view, so the binding is dropped here. The back-stack listener
     * registered in onCreate stays and relies on the null check.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
