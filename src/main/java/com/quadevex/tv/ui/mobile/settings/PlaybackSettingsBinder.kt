/*
 * Fills the playback settings screen. It first copies stored values into the fragment's fields,
 * then labels the section headers and binds toggles, a slider, select rows and a subtitle style
 * panel. Each control starts from the stored value. A user change updates the matching field and
 * the UI at once and saves the value in a coroutine on the view lifecycle scope. The two
 * player-settings flags are bound by a separately launched call.
 */
package com.quadevex.tv.ui.mobile.settings

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.slider.Slider
import com.quadevex.tv.R
import kotlinx.coroutines.launch

internal suspend fun MobilePlaybackFragment.bindPlaybackSettings() {
    val playerSettings = playerSettingsRepository.getSettings()
    // These fields outlive this call, and the handlers below overwrite several of them, so later
    // labels and saves use the latest choice.
    skipSeconds = playerSettings.skipDurationSeconds
    decoderMode = playerSettings.decoderMode
    // audioLanguage takes the stored subtitle language and drives the subtitle language row.
    // subtitleLanguage takes the stored audio language and drives the Default Audio row. A null in
    // either becomes "en".
    audioLanguage = playerSettings.defaultSubtitleLanguage ?: "en"
    subtitleLanguage = playerSettings.defaultAudioLanguage ?: "en"
    subtitleSize = playerSettings.subtitleSize
    subtitleColor = playerSettings.subtitleColor
    subtitlePosition = playerSettings.subtitlePosition

    val view = binding

    view.d.a.text = "EPISODE"
    view.f.a.text = "SKIP CONTROLS"
    view.e.a.text = "VIDEO PLAYER"
    view.c.a.text = "DECODER"
    view.a.a.text = "AUDIO"
    view.g.a.text = "SUBTITLES"
    view.b.a.text = "DEFAULT AUDIO"

    view.o.a.bindToggleRow(
        "Autoplay Next Episode",
        prefsRepo.autoplayNextEpisode,
    ) { _, checked ->
        viewLifecycleOwner.lifecycleScope.launch {
            prefsRepo.setAutoplayNextEpisode(checked)
        }
    }

    val popupRow = view.l.a
    val popupTime = prefsRepo.nextEpisodePopupTime
    val onPopupTimeChanged: (Int) -> Unit = { secs ->
        viewLifecycleOwner.lifecycleScope.launch {
            prefsRepo.setNextEpisodePopupTime(secs)
        }
    }
    popupRow.findViewById<TextView>(R.id.slider_title).text = "Next Episode Popup"
    val popupValue = popupRow.findViewById<TextView>(R.id.slider_value)
    popupValue.text = "${popupTime}s"
    val popupSlider = popupRow.findViewById<Slider>(R.id.slider)
    // The bounds are set before the value, so the restored time is placed in the 0 to 120 second
    // range.
    popupSlider.valueFrom = 0f
    popupSlider.valueTo = 120f
    popupSlider.value = popupTime.toFloat()
    // This listener fires for every value the slider reports while dragging, and each call
    // launches its own save. The float is truncated, so 45.7 is shown and stored as 45.
    popupSlider.addOnChangeListener { _, value, _ ->
        popupValue.text = "${value.toInt()}s"
        onPopupTimeChanged(value.toInt())
    }

    // The label comes from the option whose first element equals the stored seconds. With no match
    // the row shows "30 seconds", while skipSeconds keeps its stored number.
    val skipLabel = MobilePlaybackFragment.skipDurationOptions.find { it.first == skipSeconds }?.second ?: "30 seconds"
    view.k.a.bindSelectRow("Skip Duration", skipLabel) { item ->
        onSkipDurationSelected(item)
    }

    val engineValue = prefsRepo.videoPlayerEngine.value
    // The same lookup applies here, falling back to "Internal Player" when the engine value
    // matches no option.
    val engineLabel = MobilePlaybackFragment.playerEngineOptions.find { it.first == engineValue }?.second ?: "Internal Player"
    view.j.a.bindSelectRow("Video Player", engineLabel) { item ->
        onVideoPlayerSelected(item)
    }

    val decoderLabel = MobilePlaybackFragment.decoderModeOptions.find { it.first == decoderMode }?.second ?: "Auto"
    view.i.a.bindSelectRow("Decoder Mode", decoderLabel) { item ->
        onDecoderModeSelected(item)
    }

    // Launched separately, so binding the remaining rows does not wait for the second settings
    // read inside bindPlaybackFlags.
    viewLifecycleOwner.lifecycleScope.launch {
        bindPlaybackFlags()
    }

    view.p.a.bindToggleRow(
        "Audio Passthrough",
        prefsRepo.audioPassthrough,
        subtitle = "Pass surround audio to receiver",
    ) { _, checked ->
        viewLifecycleOwner.lifecycleScope.launch {
            prefsRepo.setAudioPassthrough(checked)
        }
    }

    val subFrame = view.m.a
    val previewText = subFrame.findViewById<TextView>(R.id.subtitle_preview_text)
    val langRow = subFrame.findViewById<View>(R.id.language_row)
    val langValue = subFrame.findViewById<TextView>(R.id.language_value)
    // Subtitle language choices also offer turning subtitles off
    val audioOptions = MobilePlaybackFragment.languageOptions + listOf("off" to "Off")
    // An unmatched code shows "English". A stored "off" matches the extra entry and shows "Off".
    val langLabel = audioOptions.find { it.first == audioLanguage }?.second ?: "English"
    langValue.text = langLabel
    langRow.setOnClickListener {
        // The dialog receives the row's current label, which every selection updates, so it can
        // mark the current choice.
        showSingleSelectDialog(audioOptions, langValue.text.toString()) { item ->
            audioLanguage = item.first
            langValue.text = item.second
            viewLifecycleOwner.lifecycleScope.launch {
                prefsRepo.setDefaultSubtitleLanguage(item.first)
            }
        }
    }
    val sizeGroup = subFrame.findViewById<MaterialButtonToggleGroup>(R.id.size_toggle_group)
    val sizeSmall = subFrame.findViewById<MaterialButton>(R.id.size_small)
    val sizeMedium = subFrame.findViewById<MaterialButton>(R.id.size_medium)
    val sizeLarge = subFrame.findViewById<MaterialButton>(R.id.size_large)

    // The stored size is checked before the listener is attached, so restoring it saves nothing.
    // Any value other than "small" or "large" shows as medium.
    when (subtitleSize) {
        "small" -> sizeGroup.check(R.id.size_small)
        "large" -> sizeGroup.check(R.id.size_large)
        else -> sizeGroup.check(R.id.size_medium)
    }
    // The group also reports buttons being unchecked. Those calls return early, so only the newly
    // checked button sets the size.
    sizeGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
        if (!isChecked) return@addOnButtonCheckedListener
        subtitleSize = when (checkedId) {
            R.id.size_small -> "small"
            R.id.size_large -> "large"
            else -> "medium"
        }
        applySubtitlePreviewStyle(previewText)
        viewLifecycleOwner.lifecycleScope.launch {
            prefsRepo.setSubtitleSize(subtitleSize)
        }
    }

    // The containers take the clicks, while the circles show which color is selected. Both maps
    // use the same five keys.
    val colorContainers = mapOf(
        "white" to subFrame.findViewById<View>(R.id.color_white_container),
        "yellow" to subFrame.findViewById<View>(R.id.color_yellow_container),
        "cyan" to subFrame.findViewById<View>(R.id.color_cyan_container),
        "green" to subFrame.findViewById<View>(R.id.color_green_container),
        "magenta" to subFrame.findViewById<View>(R.id.color_magenta_container),
    )
    val colorCircles = mapOf(
        "white" to subFrame.findViewById<View>(R.id.color_white),
        "yellow" to subFrame.findViewById<View>(R.id.color_yellow),
        "cyan" to subFrame.findViewById<View>(R.id.color_cyan),
        "green" to subFrame.findViewById<View>(R.id.color_green),
        "magenta" to subFrame.findViewById<View>(R.id.color_magenta),
    )
    updateSelection(subtitleColor, colorCircles)
    colorContainers.forEach { (key, container) ->
        container.setOnClickListener {
            subtitleColor = key
            updateSelection(subtitleColor, colorCircles)
            applySubtitlePreviewStyle(previewText)
            viewLifecycleOwner.lifecycleScope.launch {
                prefsRepo.setSubtitleColor(subtitleColor)
            }
        }
    }

    val positionGroup = subFrame.findViewById<MaterialButtonToggleGroup>(R.id.position_toggle_group)
    // Any stored value other than "top" shows as bottom, and the listener below only ever saves
    // "top" or "bottom".
    if (subtitlePosition == "top") {
        positionGroup.check(R.id.position_top)
    } else {
        positionGroup.check(R.id.position_bottom)
    }
    positionGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
        if (!isChecked) return@addOnButtonCheckedListener
        subtitlePosition = if (checkedId == R.id.position_top) "top" else "bottom"
        applySubtitlePreviewStyle(previewText)
        viewLifecycleOwner.lifecycleScope.launch {
            prefsRepo.setSubtitlePosition(subtitlePosition)
        }
    }
    // This runs once after size, color and position are restored, so the preview matches the
    // stored style before any change.
    applySubtitlePreviewStyle(previewText)

    // Unlike the subtitle row, this list has no "Off" entry, and an unmatched code shows
    // "English".
    val defaultLabel = MobilePlaybackFragment.languageOptions.find { it.first == subtitleLanguage }?.second ?: "English"
    view.h.a.bindSelectRow("Default Audio", defaultLabel) { item ->
        subtitleLanguage = item.first
        viewLifecycleOwner.lifecycleScope.launch {
            prefsRepo.setDefaultAudioLanguage(item.first)
        }
    }
}
