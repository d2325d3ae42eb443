/*
 * Suspends while it passes position to the fragment's
 * playerSettingsRepository.updateSubtitlePosition.
 */
package unnamed

import com.quadevex.tv.ui.mobile.settings.MobilePlaybackFragment

internal class SubtitlePositionSaveLambda(
    private val fragment: MobilePlaybackFragment,
    private val position: String,
) {
    suspend fun invoke() {
        fragment.playerSettingsRepository.updateSubtitlePosition(position)
    }
}
