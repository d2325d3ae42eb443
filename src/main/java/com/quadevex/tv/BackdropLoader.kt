/*
 * After a 300 ms delay, reads the fragment's backdropUrl as it is at that moment and has Glide
 * load it as a center-cropped bitmap into a display-sized BackdropTarget, using defaultBackground
 * if the load fails.
 */
package com.quadevex.tv

import com.bumptech.glide.Glide

import kotlinx.coroutines.delay

import unnamed.BackdropTarget

internal class BackdropLoader(private val browseFragment: BrowseFragment) {

 suspend fun load() {
 // Debounce - wait before loading to avoid rapid fire requests
 delay(300)

 val currentBackdropUrl = browseFragment.backdropUrl
 val width = browseFragment.mMetrics.widthPixels
 val height = browseFragment.mMetrics.heightPixels

 val glideRequest = Glide.with(browseFragment.requireContext()).asBitmap()
 .load(currentBackdropUrl)
 .centerCrop()
 .error(browseFragment.defaultBackground)

 val target = BackdropTarget(width, height, browseFragment)
 glideRequest.into(target)
 }
}
