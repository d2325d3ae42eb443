/*
 * Fills the display settings screen: it checks for any debrid account, reads the stored
 * preferences, and binds the card size selectors and the library toggles through the fragment's
 * shared row helpers, giving each row a callback tagged with an index.
 */
package com.quadevex.tv.ui.mobile.settings

import unnamed.SizeSelectCallback
import unnamed.ToggleCallback

class DisplaySettingsLoader(private val fragment: MobileDisplayFragment) {
    suspend fun load() {
        // Kept on the fragment; below, it chooses the debrid library row's description and is also
        // passed to that row's binder.
        fragment.unusedFlag = fragment.debridLibraryRepository.hasAnyDebridAccount()

        fragment.binding.headerCardSizes.root.setText("CARD SIZES")
        val posterScale = fragment.preferencesRepository.getPosterSizeScale()
        // Compares the stored scale with each option's first value truncated to an Int; if nothing
        // matches, the normal label is shown.
        val posterLabel = MobileDisplayFragment.scaleOptions.find { it.first.toInt() == posterScale }?.second ?: "Normal (1.0x)"
        MobileDisplayFragment.bindSelectRow(fragment.binding.rowPosterSize.root, "Poster Size", posterLabel, SizeSelectCallback(fragment, 0))

        val landscapeScale = fragment.preferencesRepository.getLandscapeSizeScale()
        val landscapeLabel = MobileDisplayFragment.scaleOptions.find { it.first.toInt() == landscapeScale }?.second ?: "Normal (1.0x)"
        MobileDisplayFragment.bindSelectRow(fragment.binding.rowLandscapeSize.root, "Landscape Card Size", landscapeLabel, SizeSelectCallback(fragment, 1))

        fragment.binding.headerLibrary.root.setText("LIBRARY")
        val libraryDesc = if (fragment.unusedFlag) "Add Library to navigation to browse your debrid files" else "Connect a debrid service in Accounts to enable"
        // ToggleCallback indices 0, 1 and 2 tell apart the debrid library, unwatched episode and
        // continue watching toggles; only this row passes the debrid flag instead of true.
        MobileDisplayFragment.bindToggleRow(fragment.binding.rowShowDebridLibrary.root, "Show Debrid Library", libraryDesc, fragment.preferencesRepository.getShowDebridLibrary(), fragment.unusedFlag, ToggleCallback(fragment, 0))
        MobileDisplayFragment.bindToggleRow(fragment.binding.rowHideUnwatchedEpisodes.root, "Hide Unwatched Episodes", "Blur unwatched episode thumbnails to avoid spoilers", fragment.preferencesRepository.getGrayscaleUnwatchedEpisodes(), true, ToggleCallback(fragment, 1))
        MobileDisplayFragment.bindToggleRow(fragment.binding.rowSeparateContinueWatching.root, "Separate Movies & TV Continue Watching", "Show separate rows for movies and TV shows", fragment.preferencesRepository.getSeparateContinueWatching(), true, ToggleCallback(fragment, 2))
    }
}
