package com.quadevex.tv.ui.mobile.details

import androidx.lifecycle.whenStarted

/**
 * Runs the UI state collection while the fragment's view lifecycle is started.
 */
internal class ViewLifecycleLambda(private val f: MobileDetailsFragment) {
    suspend fun collect() {
        // Collection pauses below STARTED and is cancelled when the view lifecycle is destroyed.
        f.viewLifecycleOwner.whenStarted {
            DetailsStateLambda(f).collect()
        }
    }
}
