/*
 * Loads continue-watching content items from the activity's repository, with the arguments 40 and
 * false.
 */
package com.quadevex.tv.ui.splash

import com.quadevex.tv.data.model.ContentItem

/**
 * Coroutine body — loads the continue-watching items.
 */
internal class LoadContinueWatchingCoroutine(
    private val activity: SyncSplashActivity
) {
    suspend operator fun invoke(): List<ContentItem> =
        activity.continueWatchingRepository.load(40, false)
}
