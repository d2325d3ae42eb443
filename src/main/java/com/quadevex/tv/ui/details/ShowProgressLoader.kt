package com.quadevex.tv.ui.details

import com.quadevex.tv.data.model.trakt.TraktShowProgress

/** Loads the watched-episode progress for a show, or null when no progress is available. */
internal suspend fun DetailsFragment.loadShowProgress(showId: Int): TraktShowProgress? =
    traktRepository().getShowProgress(showId)
