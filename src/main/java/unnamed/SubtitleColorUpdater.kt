/*
 * Suspending wrapper that passes one color string to the fragment's playerSettingsRepository
 * through updateSubtitleColor.
 */
package unnamed

import com.quadevex.tv.ui.mobile.settings.MobilePlaybackFragment

private class SubtitleColorUpdater(
  private val fragment: MobilePlaybackFragment,
  private val color: String,
) {
    suspend fun update() {
        fragment.playerSettingsRepository.updateSubtitleColor(color)
    }
}
