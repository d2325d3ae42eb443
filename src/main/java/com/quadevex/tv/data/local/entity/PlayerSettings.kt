package com.quadevex.tv.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The player settings, stored as the single row with id 1.
 */
@Entity(tableName = "player_settings")
data class PlayerSettings(
    @PrimaryKey val id: Int,
    val skipDurationSeconds: Int,
    val defaultSubtitleLanguage: String?,
    val defaultAudioLanguage: String?,
    val subtitleDelayMs: Long,
    val audioDelayMs: Long,
    val autoplayNextEpisode: Boolean,
    val rememberPosition: Boolean,
    val autoplayCountdownSeconds: Int,
    val decoderMode: String,
    val tunnelingEnabled: Boolean,
    val autoFramerateEnabled: Boolean,
    val minBufferMs: Int,
    val maxBufferMs: Int,
    val bufferForPlaybackMs: Int,
    val bufferForPlaybackAfterRebufferMs: Int,
    val subtitleSize: String,
    val subtitleColor: String,
    val subtitlePosition: String,
)
