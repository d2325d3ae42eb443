/*
 * Keeps player settings in the player_settings row with id 1, read once with getSettings or
 * watched through getSettingsFlow, and written either as a whole entity or one column at a time.
 * The whole-row insert is what creates that row, so callers need it before the per-column setters
 * have any effect. Room re-runs the Flow query when the table changes, so collectors see each
 * later write.
 */
package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quadevex.tv.data.local.entity.PlayerSettings
import kotlinx.coroutines.flow.Flow

/**
 * The single-field updates all write row 1 and do nothing until that row exists.
 */
@Dao
interface PlayerSettingsDao {
    /**
     * REPLACE makes this both the way to create row 1 and a full overwrite, replacing every column
     * at once.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(settings: PlayerSettings)

    /**
     * Matches by primary key and, like the single-column queries, changes nothing when no row has
     * that key.
     */
    @Update
    suspend fun update(settings: PlayerSettings)

    @Query("UPDATE player_settings SET skipDurationSeconds = :seconds WHERE id = 1")
    suspend fun updateSkipDuration(seconds: Int)

    @Query("UPDATE player_settings SET subtitleDelayMs = :delayMs WHERE id = 1")
    suspend fun updateSubtitleDelay(delayMs: Long)

    @Query("UPDATE player_settings SET audioDelayMs = :delayMs WHERE id = 1")
    suspend fun updateAudioDelay(delayMs: Long)

    /**
     * Room stores the Boolean as integer 1 or 0, and maps it back the same way when read.
     */
    @Query("UPDATE player_settings SET autoplayNextEpisode = :enabled WHERE id = 1")
    suspend fun updateAutoplayNextEpisode(enabled: Boolean)

    /**
     * A null languageCode writes SQL NULL, clearing the stored default rather than leaving it
     * unchanged.
     */
    @Query("UPDATE player_settings SET defaultSubtitleLanguage = :languageCode WHERE id = 1")
    suspend fun updateDefaultSubtitleLanguage(languageCode: String?)

    /**
     * Same nullable rule as the subtitle language: null clears the stored value.
     */
    @Query("UPDATE player_settings SET defaultAudioLanguage = :languageCode WHERE id = 1")
    suspend fun updateDefaultAudioLanguage(languageCode: String?)

    @Query("UPDATE player_settings SET autoplayCountdownSeconds = :seconds WHERE id = 1")
    suspend fun updateAutoplayCountdown(seconds: Int)

    @Query("UPDATE player_settings SET decoderMode = :decoderMode WHERE id = 1")
    suspend fun updateDecoderMode(decoderMode: String)

    @Query("UPDATE player_settings SET tunnelingEnabled = :enabled WHERE id = 1")
    suspend fun updateTunnelingEnabled(enabled: Boolean)

    @Query("UPDATE player_settings SET autoFramerateEnabled = :enabled WHERE id = 1")
    suspend fun updateAutoFramerateEnabled(enabled: Boolean)

    @Query("UPDATE player_settings SET subtitleSize = :size WHERE id = 1")
    suspend fun updateSubtitleSize(size: String)

    @Query("UPDATE player_settings SET subtitleColor = :color WHERE id = 1")
    suspend fun updateSubtitleColor(color: String)

    @Query("UPDATE player_settings SET subtitlePosition = :position WHERE id = 1")
    suspend fun updateSubtitlePosition(position: String)

    /**
     * Null until row 1 is inserted.
     */
    @Query("SELECT * FROM player_settings WHERE id = 1")
    suspend fun getSettings(): PlayerSettings?

    @Query("SELECT * FROM player_settings WHERE id = 1")
    fun getSettingsFlow(): Flow<PlayerSettings?>
}
