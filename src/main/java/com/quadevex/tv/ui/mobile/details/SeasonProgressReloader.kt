/*
 * Reloads one season's episodes for a show by running the view model's loadSeasonEpisodes on the
 * IO dispatcher, suspending until it returns.
 */
package com.quadevex.tv.ui.mobile.details

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SeasonProgressReloader(
    private val viewModel: MobileDetailsViewModel,
    private val showId: Int,
    private val seasonNumber: Int,
) {

    internal suspend fun load() {
        withContext(Dispatchers.IO) {
            viewModel.loadSeasonEpisodes(showId, seasonNumber)
        }
    }
}
