/*
 * Binds the tunneled-playback and auto-frame-rate toggle rows from one read of the player
 * settings, and saves each later flip through the repository in a coroutine tied to the view
 * lifecycle.
 */
package com.quadevex.tv.ui.mobile.settings

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal suspend fun MobilePlaybackFragment.bindPlaybackFlags() {
    // This read suspends, so callers must run this function inside a coroutine.
    val playerSettings = playerSettingsRepository.getSettings()
    val view = binding

    view.q.a.bindToggleRow(
        "Tunneled Playback",
        playerSettings.tunnelingEnabled,
        subtitle = "Bypasses Android's audio/video sync for smoother 4K/HDR playback",
    ) { _, checked ->
        viewLifecycleOwner.lifecycleScope.launch {
            playerSettingsRepository.setTunnelingEnabled(checked)
        }
    }

    view.n.a.bindToggleRow(
        "Auto Frame Rate",
        playerSettings.autoFramerateEnabled,
        subtitle = "Matches display refresh rate to content (e.g., 24Hz for movies)",
    ) { _, checked ->
        viewLifecycleOwner.lifecycleScope.launch {
            playerSettingsRepository.setAutoFramerateEnabled(checked)
        }
    }
}
