/*
 * Shows link filter settings and writes each change straight to LinkFilterPreferences, with no
 * save step. Toggles and sliders are filled from the stored values and then given listeners, so
 * the starting values are not written back. Exclusion phrases are typed into a text field and
 * shown as chips. After each add or remove, the chip group is rebuilt from the stored phrases so
 * it matches what is saved.
 */
package com.quadevex.tv.ui.mobile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.chip.Chip
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.slider.Slider
import com.quadevex.tv.R
import com.quadevex.tv.data.repository.LinkFilterPreferences
import com.quadevex.tv.databinding.FragmentMobileLinkFilteringBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MobileLinkFilteringFragment : Hilt_MobileLinkFilteringFragment() {

    @Inject
    lateinit var linkFilterPreferences: LinkFilterPreferences

    private var _binding: FragmentMobileLinkFilteringBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!

    companion object {
        private fun bindToggleRow(view: View, title: String, checked: Boolean, onChecked: (Boolean) -> Unit) {
            view.findViewById<TextView>(R.id.toggle_title).text = title
            val toggleSwitch = view.findViewById<MaterialSwitch>(R.id.toggle_switch)
            toggleSwitch.isChecked = checked
            // Added after isChecked is set, so binding does not write the starting value back.
            toggleSwitch.setOnCheckedChangeListener { _, v -> onChecked(v) }
        }

        private fun bindSliderRow(view: View, title: String, value: Int, onChange: (Int) -> Unit) {
            view.findViewById<TextView>(R.id.slider_title).text = title
            val valueView = view.findViewById<TextView>(R.id.slider_value)
            valueView.text = "$value Mbps"
            view.findViewById<Slider>(R.id.slider).apply {
                // The slider range is fixed at 0 to 100 Mbps for both bitrate rows.
                valueFrom = 0f; valueTo = 100f
                this.value = value.toFloat()
                // Added after the starting value is set, so it fires only for user changes, and it
                // fires for each step while dragging, writing the preference each time.
                addOnChangeListener { _, v, _ ->
                    valueView.text = "${v.toInt()} Mbps"
                    // toInt truncates, so 42.7 is stored as 42 Mbps.
                    onChange(v.toInt())
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentMobileLinkFilteringBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        binding.headerCustomAddons.root.setText("CUSTOM ADDON SETTINGS")
        binding.headerQuality.root.setText("QUALITY FILTERS")
        binding.headerBitrate.root.setText("BITRATE LIMITS")
        binding.headerExclusions.root.setText("EXCLUSIONS")

        bindToggleRow(
            binding.toggle4k.root,
            "4K / UHD",
            linkFilterPreferences.quality4kEnabled
        ) { linkFilterPreferences.setQuality4kEnabled(it) }
        bindToggleRow(
            binding.toggle1080p.root, "1080p / Full HD", linkFilterPreferences.quality1080pEnabled
        ) { linkFilterPreferences.setQuality1080pEnabled(it) }
        bindToggleRow(
            binding.toggle720p.root, "720p / HD", linkFilterPreferences.quality720pEnabled
        ) { linkFilterPreferences.setQuality720pEnabled(it) }
        bindToggleRow(
            binding.toggleSd.root, "SD", linkFilterPreferences.qualitySdEnabled
        ) { linkFilterPreferences.setQualitySdEnabled(it) }
        bindToggleRow(
            binding.toggleCam.root, "CAM", linkFilterPreferences.qualityCamEnabled
        ) { linkFilterPreferences.setQualityCamEnabled(it) }
        bindToggleRow(
            binding.toggleUnknown.root, "Unknown Quality", linkFilterPreferences.qualityUnknownEnabled
        ) { linkFilterPreferences.setQualityUnknownEnabled(it) }

        // The two sliders are bound separately, and each writes only its own value.
        bindSliderRow(
            binding.sliderMinBitrate.root, "Minimum Bitrate", linkFilterPreferences.minBitrateMbps
        ) { linkFilterPreferences.setMinBitrateMbps(it) }
        bindSliderRow(
            binding.sliderMaxBitrate.root, "Maximum Bitrate", linkFilterPreferences.maxBitrateMbps
        ) { linkFilterPreferences.setMaxBitrateMbps(it) }

        // Exclusions
        refreshExclusionChips()
        // Any editor action, such as Done, saves the phrase; returning true consumes the event.
        binding.inputExclusion.setOnEditorActionListener { _, _, _ ->
            saveExclusion()
            true
        }
        // The field's end icon saves the phrase the same way as the keyboard action.
        binding.inputLayoutExclusion.setEndIconOnClickListener { saveExclusion() }

        bindToggleRow(
            binding.toggleDisableFilteringCustom.root,
            "Disable Filtering for Custom Addons",
            linkFilterPreferences.disableFilteringForCustomAddons
        ) { linkFilterPreferences.setDisableFilteringForCustomAddons(it) }
    }

    fun saveExclusion() {
        // Trimming means a phrase of only spaces, like "   ", becomes empty and is not saved.
        val phrase = binding.inputExclusion.text?.toString()?.trim()
        if (!phrase.isNullOrEmpty()) {
            linkFilterPreferences.addExcludePhrase(phrase)
            // The field is cleared and the chips rebuilt only after a phrase is saved, so an empty
            // entry leaves both as they are.
            binding.inputExclusion.text?.clear()
            refreshExclusionChips()
        }
    }

    fun refreshExclusionChips() {
        // Removing all chips first means the group shows exactly the stored phrases, in the order
        // they are returned.
        binding.chipGroupExclusions.removeAllViews()
        linkFilterPreferences.getExcludePhrases().forEach { phrase ->
            Chip(requireContext()).apply {
                text = phrase
                isCloseIconVisible = true
                setOnCloseIconClickListener {
                    // The chip is not removed by itself; the phrase is removed from storage and
                    // the whole group is rebuilt.
                    linkFilterPreferences.removeExcludePhrase(phrase)
                    refreshExclusionChips()
                }
            }.also { binding.chipGroupExclusions.addView(it) }
        }
    }
}
