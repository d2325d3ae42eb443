/*
 * Saves the chosen default subtitle language to player settings, and stores null when the choice
 * is "off".
 */
package unnamed

import com.quadevex.tv.ui.mobile.settings.MobilePlaybackFragment

internal class UpdateSubtitleLanguageAction(
    private val fragment: MobilePlaybackFragment,
    private val language: String
) {
    suspend fun run() {
        fragment.playerSettingsRepository.updateDefaultSubtitleLanguage(
            if (language == "off") null else language
        )
    }
}
