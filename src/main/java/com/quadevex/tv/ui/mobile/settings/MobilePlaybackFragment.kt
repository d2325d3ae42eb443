/*
 * Builds a playback settings screen that reads stored values from two repositories once the view
 * exists and writes each change back as the user edits it. onViewCreated launches one coroutine
 * that loads the settings in turn, copies each into a mutable field, shows it in its row and wires
 * a click or toggle handler. Select rows open showChoiceDialog with a list of code-to-label pairs
 * and get back the chosen code. Toggle rows report the new checked state. Subtitle size, color and
 * position live in fields read by applySubtitlePreviewStyle, so each handler sets its field before
 * restyling the preview and launching the save.
 */
package com.quadevex.tv.ui.mobile.settings

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.materialswitch.MaterialSwitch
import com.quadevex.tv.R
import com.quadevex.tv.data.repository.PlayerSettingsRepository
import com.quadevex.tv.data.repository.PreferencesRepository
import com.quadevex.tv.databinding.FragmentMobilePlaybackBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MobilePlaybackFragment : Hilt_MobilePlaybackFragment() {

    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var playerSettingsRepository: PlayerSettingsRepository

    /**
     * Non-null only between onCreateView and onDestroyView; every !! below relies on running
     * inside that window.
     */
    private var binding: FragmentMobilePlaybackBinding? = null

    /**
     * These defaults hold only until the load coroutine overwrites them; from then on the dialog
     * and click handlers read and replace them.
     */
    private var skipSeconds = 30
    private var decoderMode = "auto"
    private var audioLanguage = "en"
    private var subtitleLanguage = "en"
    private var subtitleSize = "medium"
    private var subtitleColor = "white"
    private var subtitlePosition = "bottom"

    /**
     * Turns stored color keys into ARGB ints for the preview; the keys match those of colorViews
     * and the color click handlers.
     */
    private val colorMap = mapOf(
        "white" to Color.WHITE,
        "yellow" to Color.YELLOW,
        "cyan" to Color.CYAN,
        "green" to Color.GREEN,
        "magenta" to Color.MAGENTA
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMobilePlaybackBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the fragment from holding dead views while it waits on the
        // back stack without a view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        // Runs in the view lifecycle scope, so loading is cancelled with the view; b is read once
        // here and captured by every handler set up below.
        viewLifecycleOwner.lifecycleScope.launch {
            val b = binding!!

            // Playback section
            skipSeconds = playerSettingsRepository.getSettings().skipDurationSeconds
            bindSelectRow(b.selectSkipMode.root, "Episode Skip Time", "${skipSeconds}s") {
                // Picking "60 seconds" passes 60 to the callback, which stores it and shows "60s"
                // in the row.
                showChoiceDialog("Episode Skip Time", skipDurationOptions) { newSeconds ->
                    skipSeconds = newSeconds
                    b.selectSkipMode.selectValue.text = "${skipSeconds}s"
                    // Saves launch in the fragment's lifecycleScope, not the view's, so a write
                    // started just before the view is destroyed is not cancelled with it.
                    lifecycleScope.launch { playerSettingsRepository.updateSkipDuration(skipSeconds) }
                }
            }

            bindToggleRow(b.toggleAutoplay.root, "Autoplay", preferencesRepository.getAutoplayNextEpisode(), "Automatically play the next episode in a series") { checked ->
                lifecycleScope.launch { preferencesRepository.setAutoplayNextEpisode(checked) }
            }

            // Audio section
            audioLanguage = playerSettingsRepository.getPreferredAudioLanguage()
            bindSelectRow(
                b.selectAudioLanguage.root,
                "Preferred Audio Language",
                languageOptions.firstOrNull { it.first == audioLanguage }?.second ?: audioLanguage
            ) {
                showChoiceDialog("Preferred Audio Language", languageOptions) { code ->
                    audioLanguage = code
                    b.selectAudioLanguage.selectValue.text = languageOptions.firstOrNull { it.first == code }?.second ?: code
                    lifecycleScope.launch { playerSettingsRepository.setPreferredAudioLanguage(code) }
                }
            }

            bindToggleRow(b.toggleAutoFramerate.root, "Auto Frame Rate", playerSettingsRepository.getAutoFramerate(), "Automatically adjust frame rate to match content (reduces 3:2 pulldown)") { checked ->
                lifecycleScope.launch { playerSettingsRepository.setAutoFramerate(checked) }
            }

            bindToggleRow(b.toggleTunneling.root, "Tunneling Mode", playerSettingsRepository.getTunneling(), "Hardware-accelerated audio/video sync for 4K playback") { checked ->
                lifecycleScope.launch { playerSettingsRepository.setTunneling(checked) }
            }

            bindToggleRow(b.togglePassthrough.root, "Passthrough Mode", playerSettingsRepository.getPassthrough(), "Passthrough decoder mode for 4K playback") { checked ->
                lifecycleScope.launch { playerSettingsRepository.setPassthrough(checked) }
            }

            // Decoder and player section
            decoderMode = playerSettingsRepository.getDecoderMode()
            bindSelectRow(
                b.selectDecoderMode.root,
                "Decoder Priority",
                decoderModeOptions.firstOrNull { it.first == decoderMode }?.second ?: decoderMode
            ) {
                showChoiceDialog("Decoder Priority", decoderModeOptions) { code ->
                    decoderMode = code
                    b.selectDecoderMode.selectValue.text = decoderModeOptions.firstOrNull { it.first == code }?.second ?: code
                    lifecycleScope.launch { playerSettingsRepository.setDecoderMode(code) }
                }
            }

            // This row is filled in by hand rather than through bindSelectRow; both the first
            // value and later ones come from the engine's label.
            b.selectPlayerEngine.selectTitle.text = "Player Engine"
            b.selectPlayerEngine.selectValue.text = preferencesRepository.getVideoPlayerEngine().label
            b.selectPlayerEngine.root.setOnClickListener {
                showChoiceDialog("Player Engine", playerEngineOptions) { value ->
                    val engine = PreferencesRepository.VideoPlayerEngine.fromValue(value)
                    preferencesRepository.setVideoPlayerEngine(engine)
                    b.selectPlayerEngine.selectValue.text = engine.label
                }
            }

            // Subtitle section
            subtitleLanguage = playerSettingsRepository.getPreferredSubtitleLanguage()
            val currentLanguageName = languageOptions.firstOrNull { it.first == subtitleLanguage }?.second ?: subtitleLanguage
            // "off" is not in languageOptions, so the lookup would show "off"; it is replaced with
            // "Off" only for this first display, since the dialog offers only listed languages.
            b.subtitleSettings.languageValue.text = if (subtitleLanguage == "off") "Off" else currentLanguageName
            b.subtitleSettings.languageRow.setOnClickListener {
                showChoiceDialog("Preferred Subtitle Language", languageOptions) { code ->
                    subtitleLanguage = code
                    b.subtitleSettings.languageValue.text = languageOptions.firstOrNull { it.first == code }?.second ?: code
                    lifecycleScope.launch { playerSettingsRepository.setPreferredSubtitleLanguage(code) }
                }
            }

            subtitleSize = playerSettingsRepository.getSubtitleSize()
            // Each size button sets the field first so the restyle below already reads the new
            // size, then saves the same literal.
            b.subtitleSettings.sizeSmall.setOnClickListener {
                subtitleSize = "small"
                applySubtitlePreviewStyle(b.subtitleSettings.subtitlePreviewText)
                lifecycleScope.launch { playerSettingsRepository.setSubtitleSize("small") }
            }
            b.subtitleSettings.sizeMedium.setOnClickListener {
                subtitleSize = "medium"
                applySubtitlePreviewStyle(b.subtitleSettings.subtitlePreviewText)
                lifecycleScope.launch { playerSettingsRepository.setSubtitleSize("medium") }
            }
            b.subtitleSettings.sizeLarge.setOnClickListener {
                subtitleSize = "large"
                applySubtitlePreviewStyle(b.subtitleSettings.subtitlePreviewText)
                lifecycleScope.launch { playerSettingsRepository.setSubtitleSize("large") }
            }

            subtitleColor = playerSettingsRepository.getSubtitleColor()
            val colorViews = mapOf(
                "white" to b.subtitleSettings.colorWhite,
                "yellow" to b.subtitleSettings.colorYellow,
                "cyan" to b.subtitleSettings.colorCyan,
                "green" to b.subtitleSettings.colorGreen,
                "magenta" to b.subtitleSettings.colorMagenta
            )
            // Marks the stored color's swatch before any click handler exists, so the first screen
            // shows the saved choice.
            updateSelection(subtitleColor, colorViews)
            // Each color handler keeps the same order: field, swatch selection, preview, save.
            b.subtitleSettings.colorWhite.setOnClickListener {
                subtitleColor = "white"
                updateSelection("white", colorViews)
                applySubtitlePreviewStyle(b.subtitleSettings.subtitlePreviewText)
                lifecycleScope.launch { playerSettingsRepository.setSubtitleColor("white") }
            }
            b.subtitleSettings.colorYellow.setOnClickListener {
                subtitleColor = "yellow"
                updateSelection("yellow", colorViews)
                applySubtitlePreviewStyle(b.subtitleSettings.subtitlePreviewText)
                lifecycleScope.launch { playerSettingsRepository.setSubtitleColor("yellow") }
            }
            b.subtitleSettings.colorCyan.setOnClickListener {
                subtitleColor = "cyan"
                updateSelection("cyan", colorViews)
                applySubtitlePreviewStyle(b.subtitleSettings.subtitlePreviewText)
                lifecycleScope.launch { playerSettingsRepository.setSubtitleColor("cyan") }
            }
            b.subtitleSettings.colorGreen.setOnClickListener {
                subtitleColor = "green"
                updateSelection("green", colorViews)
                applySubtitlePreviewStyle(b.subtitleSettings.subtitlePreviewText)
                lifecycleScope.launch { playerSettingsRepository.setSubtitleColor("green") }
            }
            b.subtitleSettings.colorMagenta.setOnClickListener {
                subtitleColor = "magenta"
                updateSelection("magenta", colorViews)
                applySubtitlePreviewStyle(b.subtitleSettings.subtitlePreviewText)
                lifecycleScope.launch { playerSettingsRepository.setSubtitleColor("magenta") }
            }

            subtitlePosition = playerSettingsRepository.getSubtitlePosition()
            // Position changes only restyle the preview and save; there are no position views
            // whose selection state is updated.
            b.subtitleSettings.positionBottom.setOnClickListener {
                subtitlePosition = "bottom"
                applySubtitlePreviewStyle(b.subtitleSettings.subtitlePreviewText)
                lifecycleScope.launch { playerSettingsRepository.setSubtitlePosition("bottom") }
            }
            b.subtitleSettings.positionTop.setOnClickListener {
                subtitlePosition = "top"
                applySubtitlePreviewStyle(b.subtitleSettings.subtitlePreviewText)
                lifecycleScope.launch { playerSettingsRepository.setSubtitlePosition("top") }
            }

            // Styles the preview once, after size, color and position have all been loaded; until
            // then it shows whatever the layout defines.
            applySubtitlePreviewStyle(b.subtitleSettings.subtitlePreviewText)
        }
    }

    // ---------- Dialog and preview helpers ----------

    private fun <T> showChoiceDialog(
        title: String,
        options: List<Pair<T, String>>,
        onSelected: (T) -> Unit
    ) {
        // The labels array is in the same order as options, so the tapped index picks the matching
        // code from options[index].
        val labels = options.map { it.second }.toTypedArray()
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setItems(labels) { _, index -> onSelected(options[index].first) }
            .show()
    }

    private fun applySubtitlePreviewStyle(previewText: TextView) {
        // A color key missing from colorMap falls back to white.
        previewText.setTextColor(colorMap[subtitleColor] ?: Color.WHITE)
        // Sizes are in sp: "small" gives 12, "large" 18, and "medium" or any other value 14.
        previewText.textSize = when (subtitleSize) { "small" -> 12f; "large" -> 18f; else -> 14f }
        // The cast requires the preview's parent to be a FrameLayout; with any other parent it
        // throws ClassCastException.
        val lp = previewText.layoutParams as android.widget.FrameLayout.LayoutParams
        // Converts 12dp to pixels: at density 2.0 that is 24 px, and toInt truncates fractions
        // such as 2.75 × 12 = 33.0.
        val margin = (12 * previewText.context.resources.displayMetrics.density).toInt()
        // The margin on the opposite side is reset to zero so switching from top to bottom does
        // not keep the old margin.
        if (subtitlePosition == "top") { lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP; lp.topMargin = margin; lp.bottomMargin = 0 }
        else { lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM; lp.topMargin = 0; lp.bottomMargin = margin }
        // Assigning the params back makes the view request a new layout so the new gravity and
        // margins take effect.
        previewText.layoutParams = lp
    }

    companion object {
        /**
         * Pairs a stored language code with the label shown in the dialogs and rows; the code is
         * what gets saved.
         */
        private val languageOptions = listOf(
            "en" to "English", "es" to "Spanish", "fr" to "French", "de" to "German",
            "it" to "Italian", "pt" to "Portuguese", "ja" to "Japanese", "ko" to "Korean",
            "zh" to "Chinese", "ru" to "Russian", "ar" to "Arabic", "hi" to "Hindi"
        )

        /**
         * Values are seconds; the row shows the number with an "s" suffix rather than these
         * labels.
         */
        private val skipDurationOptions = listOf(
            10 to "10 seconds", 30 to "30 seconds", 60 to "60 seconds", 120 to "120 seconds"
        )

        /**
         * The first element of each pair is the stored decoder mode, the second its display label.
         */
        private val decoderModeOptions = listOf(
            "auto" to "Auto (Recommended)", "hw_only" to "Hardware Only", "sw_prefer" to "Software Preferred"
        )

        private val playerEngineOptions = listOf(
            "internal" to "Internal Player (Recommended)", "vlc" to "VLC", "vimu" to "Vimu Player"
        )

        private val subtitleSizeOptions = listOf(
            "small" to "Small", "medium" to "Medium", "large" to "Large"
        )

        /**
         * Companion helpers hold no fragment state; they work only on the row view passed in,
         * finding its children by id.
         */
        private fun bindSelectRow(
            itemView: View,
            title: String,
            selectedValue: String,
            onClick: () -> Unit
        ) {
            itemView.findViewById<TextView>(R.id.select_title).text = title
            itemView.findViewById<TextView>(R.id.select_value).text = selectedValue
            itemView.setOnClickListener { onClick() }
        }

        private fun bindToggleRow(
            itemView: View,
            title: String,
            isChecked: Boolean,
            description: String?,
            onChecked: (Boolean) -> Unit
        ) {
            itemView.findViewById<TextView>(R.id.toggle_title).text = title
            // A null description leaves the description view with whatever visibility the layout
            // gives it.
            description?.let {
                itemView.findViewById<TextView>(R.id.toggle_description).apply {
                    text = it
                    visibility = View.VISIBLE
                }
            }
            itemView.findViewById<MaterialSwitch>(R.id.toggle_switch).apply {
                // The checked state is set before the listener is attached, so loading the stored
                // value does not trigger a save.
                this.isChecked = isChecked
                setOnCheckedChangeListener { _, checked -> onChecked(checked) }
            }
        }

        // Marks only the view whose key matches the selected value as selected.
        private fun updateSelection(selectedTag: String, viewsByTag: Map<String, View>) {
            // A tag that matches no key deselects every view; for colors the preview then still
            // falls back to white.
            viewsByTag.forEach { (tag, v) -> v.isSelected = tag == selectedTag }
        }
    }
}
