package com.quadevex.tv.data.repository

import com.quadevex.tv.data.local.dao.PlayerSettingsDao
import com.quadevex.tv.data.local.entity.PlayerSettings
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The player settings (player_settings row 1). The row is created with the defaults on first use,
 * so every single-field update has a row to change.
 */
@Singleton
class PlayerSettingsRepository @Inject constructor(
    private val playerSettingsDao: PlayerSettingsDao,
) {
    private val createLock = Mutex()

    /** The stored settings; the defaults are stored and returned when there are none yet. */
    suspend fun getSettings(): PlayerSettings = playerSettingsDao.getSettings() ?: createLock.withLock {
        playerSettingsDao.getSettings() ?: DEFAULT.also { playerSettingsDao.insert(it) }
    }

    private suspend fun ensureRow() {
        getSettings()
    }

    suspend fun updateSkipDuration(seconds: Int) { ensureRow(); playerSettingsDao.updateSkipDuration(seconds) }

    /** A null language turns default subtitles off. */
    suspend fun updateDefaultSubtitleLanguage(languageCode: String?) { ensureRow(); playerSettingsDao.updateDefaultSubtitleLanguage(languageCode) }

    suspend fun updateSubtitleColor(color: String) { ensureRow(); playerSettingsDao.updateSubtitleColor(color) }

    suspend fun updateSubtitlePosition(position: String) { ensureRow(); playerSettingsDao.updateSubtitlePosition(position) }

    suspend fun setSubtitleSize(size: String) { ensureRow(); playerSettingsDao.updateSubtitleSize(size) }

    suspend fun setSubtitleColor(color: String) = updateSubtitleColor(color)

    suspend fun setSubtitlePosition(position: String) = updateSubtitlePosition(position)

    suspend fun getSubtitleSize(): String = getSettings().subtitleSize

    suspend fun getSubtitleColor(): String = getSettings().subtitleColor

    suspend fun getSubtitlePosition(): String = getSettings().subtitlePosition

    suspend fun setTunnelingEnabled(enabled: Boolean) { ensureRow(); playerSettingsDao.updateTunnelingEnabled(enabled) }

    suspend fun setAutoFramerateEnabled(enabled: Boolean) { ensureRow(); playerSettingsDao.updateAutoFramerateEnabled(enabled) }

    suspend fun getTunneling(): Boolean = getSettings().tunnelingEnabled

    suspend fun setTunneling(enabled: Boolean) = setTunnelingEnabled(enabled)

    suspend fun getAutoFramerate(): Boolean = getSettings().autoFramerateEnabled

    suspend fun setAutoFramerate(enabled: Boolean) = setAutoFramerateEnabled(enabled)

    /** "auto", "hw_only", "sw_prefer" or "passthrough". */
    suspend fun getDecoderMode(): String = getSettings().decoderMode

    suspend fun setDecoderMode(mode: String) { ensureRow(); playerSettingsDao.updateDecoderMode(mode) }

    /** Passthrough is the "passthrough" decoder mode; turning it off goes back to "auto". */
    suspend fun getPassthrough(): Boolean = getDecoderMode() == DECODER_PASSTHROUGH

    suspend fun setPassthrough(enabled: Boolean) = setDecoderMode(if (enabled) DECODER_PASSTHROUGH else DEFAULT.decoderMode)

    suspend fun getPreferredAudioLanguage(): String = getSettings().defaultAudioLanguage ?: DEFAULT_LANGUAGE

    suspend fun setPreferredAudioLanguage(languageCode: String) { ensureRow(); playerSettingsDao.updateDefaultAudioLanguage(languageCode) }

    /** "off" when subtitles are not shown by default. */
    suspend fun getPreferredSubtitleLanguage(): String = getSettings().defaultSubtitleLanguage ?: SUBTITLES_OFF

    /** "off" is stored as no language. */
    suspend fun setPreferredSubtitleLanguage(languageCode: String) =
        updateDefaultSubtitleLanguage(languageCode.takeUnless { it == SUBTITLES_OFF })

    companion object {
        private const val DEFAULT_LANGUAGE = "en"
        private const val SUBTITLES_OFF = "off"
        private const val DECODER_PASSTHROUGH = "passthrough"

        /** Row 1 as first stored; the buffer sizes are Media3's DefaultLoadControl defaults. */
        val DEFAULT = PlayerSettings(
            id = 1,
            skipDurationSeconds = 30,
            defaultSubtitleLanguage = DEFAULT_LANGUAGE,
            defaultAudioLanguage = DEFAULT_LANGUAGE,
            subtitleDelayMs = 0L,
            audioDelayMs = 0L,
            autoplayNextEpisode = true,
            rememberPosition = true,
            autoplayCountdownSeconds = 10,
            decoderMode = "auto",
            tunnelingEnabled = false,
            autoFramerateEnabled = false,
            minBufferMs = 50_000,
            maxBufferMs = 50_000,
            bufferForPlaybackMs = 2_500,
            bufferForPlaybackAfterRebufferMs = 5_000,
            subtitleSize = "medium",
            subtitleColor = "white",
            subtitlePosition = "bottom",
        )
    }
}
