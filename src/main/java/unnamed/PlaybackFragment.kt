/*
 * Builds the playback settings list from the stored player_settings row and app preferences, and
 * rebuilds it after every change. reload reads the row on the view's lifecycle scope, copies skip
 * time and subtitle language into fields, and submits a fresh list from buildItems. Controls
 * backed by the row save through save, which waits for the write before reloading; controls backed
 * by PreferencesRepository write directly in the callback and then reload. Skip time is saved by
 * UpdateSkipDurationCoroutine, which calls applySkipDuration afterwards.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.quadevex.tv.data.local.entity.PlayerSettings
import com.quadevex.tv.data.repository.PlayerSettingsRepository
import com.quadevex.tv.data.repository.PreferencesRepository
import com.quadevex.tv.data.repository.PreferencesRepository.VideoPlayerEngine
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Player options: skip time, autoplay, languages, decoder, frame rate, player engine and subtitle
 * style. Player values live in the player_settings row, app-wide ones in PreferencesRepository.
 */
@AndroidEntryPoint
class PlaybackFragment : Hilt_PlaybackFragment() {

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var playerSettingsRepository: PlayerSettingsRepository

    /** Seconds a skip moves; set by UpdateSkipDurationCoroutine after saving. */
    var skipDuration: Int = 10

    /** Default subtitle language, null for off; set by saveDefaultSubtitleLanguage after saving. */
    var subtitleLanguage: String? = null

    private var settings: PlayerSettings? = null
    /**
     * The list view made in onCreateView; cleared in onDestroyView, and reached with ?. so a
     * reload that finds it gone does nothing.
     */
    private var list: SettingsListView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SettingsListView(inflater, container, "Playback").also { list = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reload()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not hold the destroyed view's list.
        list = null
    }

    /** Shows the saved skip time (called once UpdateSkipDurationCoroutine has stored it). */
    fun applySkipDuration() = reload()

    private fun reload() {
        // viewLifecycleOwner is only available while the view exists, and its scope is cancelled
        // when the view is destroyed, so a load cannot outlive the screen.
        viewLifecycleOwner.lifecycleScope.launch {
            val loaded = playerSettingsRepository.getSettings()
            settings = loaded
            // The fields are set before buildItems runs, because the skip and subtitle dropdowns
            // take their selected value from them rather than from loaded.
            skipDuration = loaded.skipDurationSeconds
            subtitleLanguage = loaded.defaultSubtitleLanguage
            list?.adapter?.submitList(buildItems(loaded))
        }
    }

    /** Saves through [block] on the view's scope, then shows the stored values again. */
    private fun save(block: suspend () -> Unit) {
        // block and reload run in the same coroutine, so the list is read again only after the
        // write has finished.
        viewLifecycleOwner.lifecycleScope.launch {
            block()
            reload()
        }
    }

    private fun buildItems(current: PlayerSettings): List<SettingsItem> = buildList {
        add(SettingsItem.Header("header_playback", "Playback"))
        // The selected value is the number as text, 10 becoming "10", which matches a SKIP_OPTIONS
        // value; a choice goes to UpdateSkipDurationCoroutine, run with this launch's scope.
        add(SettingsItem.Dropdown("skip_duration", "Skip Time", SKIP_OPTIONS, skipDuration.toString()) { value ->
            viewLifecycleOwner.lifecycleScope.launch { UpdateSkipDurationCoroutine(this@PlaybackFragment, value)(this) }
        })
        add(SettingsItem.Toggle(
            id = "autoplay_next",
            title = "Autoplay Next Episode",
            isEnabled = preferencesRepository.getAutoplayNextEpisode(),
            description = "Automatically play the next episode in a series",
            onToggle = { preferencesRepository.setAutoplayNextEpisode(it); reload() },
        ))
        // Option values are whole seconds as text, so toInt turns a choice such as "45" back into
        // 45 before storing it.
        add(SettingsItem.Dropdown("next_episode_popup", "Next Episode Popup", POPUP_OPTIONS, preferencesRepository.getNextEpisodePopupTime().toString()) {
            preferencesRepository.setNextEpisodePopupTime(it.toInt())
            reload()
        })
        // Options come from every VideoPlayerEngine entry, and fromValue maps the chosen value
        // back to its entry.
        add(SettingsItem.Dropdown("player_engine", "Player Engine",
            VideoPlayerEngine.entries.map { DropdownOption(it.value, it.label) },
            preferencesRepository.getVideoPlayerEngine().value,
        ) {
            preferencesRepository.setVideoPlayerEngine(VideoPlayerEngine.fromValue(it))
            reload()
        })

        add(SettingsItem.Header("header_languages", "Languages"))
        // A row with no audio language shows English selected.
        add(SettingsItem.Dropdown("audio_language", "Preferred Audio Language", LANGUAGES, current.defaultAudioLanguage ?: "en") {
            save { playerSettingsRepository.setPreferredAudioLanguage(it) }
        })
        // Off is put before the languages and stands for a null subtitle language; the chosen
        // value, "off" included, is passed to saveDefaultSubtitleLanguage as is.
        add(SettingsItem.Dropdown("subtitle_language", "Preferred Subtitle Language",
            listOf(DropdownOption("off", "Off")) + LANGUAGES, subtitleLanguage ?: "off") {
            save { saveDefaultSubtitleLanguage(it) }
        })

        add(SettingsItem.Header("header_video", "Video"))
        add(SettingsItem.Dropdown("decoder_mode", "Decoder Priority", DECODER_OPTIONS, current.decoderMode) {
            save { playerSettingsRepository.setDecoderMode(it) }
        })
        add(SettingsItem.Toggle("tunneling", "Tunneling Mode", current.tunnelingEnabled,
            "Hardware-accelerated audio/video sync for 4K playback") {
            save { playerSettingsRepository.setTunneling(it) }
        })
        add(SettingsItem.Toggle("auto_framerate", "Auto Frame Rate", current.autoFramerateEnabled,
            "Match the display's frame rate to the content") {
            save { playerSettingsRepository.setAutoFramerate(it) }
        })
        // Passthrough lives in PreferencesRepository, not the player row, so it is written
        // directly and not through save.
        add(SettingsItem.Toggle("audio_passthrough", "Audio Passthrough", preferencesRepository.getAudioPassthrough(),
            "Send surround audio to the receiver undecoded") {
            preferencesRepository.setAudioPassthrough(it)
            reload()
        })

        add(SettingsItem.Header("header_subtitles", "Subtitle Style"))
        add(SettingsItem.Dropdown("subtitle_size", "Size", SIZE_OPTIONS, current.subtitleSize) {
            save { playerSettingsRepository.setSubtitleSize(it) }
        })
        add(SettingsItem.Dropdown("subtitle_color", "Color", COLOR_OPTIONS, current.subtitleColor) {
            save { playerSettingsRepository.setSubtitleColor(it) }
        })
        add(SettingsItem.Dropdown("subtitle_position", "Position", POSITION_OPTIONS, current.subtitlePosition) {
            save { playerSettingsRepository.setSubtitlePosition(it) }
        })
    }

    companion object {
        private fun options(vararg pairs: Pair<String, String>) = pairs.map { DropdownOption(it.first, it.second) }

        /**
         * Each value is the seconds as text and the label adds s: 15 gives value "15" and label
         * "15s".
         */
        private val SKIP_OPTIONS = listOf(5, 10, 15, 30, 60).map { DropdownOption(it.toString(), "${it}s") }
        private val POPUP_OPTIONS = listOf(10, 15, 20, 30, 45, 60, 90, 120).map { DropdownOption(it.toString(), "${it}s before the end") }
        private val LANGUAGES = options(
            "en" to "English", "es" to "Spanish", "fr" to "French", "de" to "German",
            "it" to "Italian", "pt" to "Portuguese", "ja" to "Japanese", "ko" to "Korean",
            "zh" to "Chinese", "ru" to "Russian", "ar" to "Arabic", "hi" to "Hindi",
        )
        private val DECODER_OPTIONS = options("auto" to "Auto (Recommended)", "hw_only" to "Hardware Only", "sw_prefer" to "Software Preferred")
        private val SIZE_OPTIONS = options("small" to "Small", "medium" to "Medium", "large" to "Large")
        private val COLOR_OPTIONS = options("white" to "White", "yellow" to "Yellow", "cyan" to "Cyan", "green" to "Green", "magenta" to "Magenta")
        private val POSITION_OPTIONS = options("bottom" to "Bottom", "top" to "Top")
    }
}
