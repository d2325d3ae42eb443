/*
 * Turns a chosen episode option into a source search by fetching the episode and show details from
 * the TMDB service and building an episode-specific copy of the activity's current content item.
 * It then opens SourcesActivity with that item and the season and episode numbers, and finishes
 * the player. EpisodeSourcesCoroutine wraps the same call as a suspend block taking a
 * CoroutineScope, so it can be handed to launch or invoked directly.
 */
package com.quadevex.tv.ui.player

import android.content.Intent
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.ui.sources.SourcesActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Fetches the episode/show details required to start a source search, then opens SourcesActivity. */
internal suspend fun VideoPlayerActivity.episodeSourcesCoroutine(option: VideoPlayerActivity.PlayerOption) {
    // Any exception from either fetch or from starting the activity is caught below, and the only
    // effect is that the player finishes without opening sources.
    try {
        val episodeResponse = tmdbApiService.getEpisodeDetails(
            option.tmdbId, option.seasonNumber, option.episodeNumber
        )
        val showDetails = tmdbApiService.getShowDetails(option.tmdbId)

        // This stays null when the activity has no contentItem, and in that case the intent
        // carries a null content_item extra.
        var episodeContentItem: ContentItem? = null
        contentItem?.let { current ->
            val episodeTitle = "${showDetails.name} S${option.seasonNumber}E${option.episodeNumber}"
            // A null episode response falls back to the option's overview and the current poster.
            // The title reads like "Name S2E5" for season 2, episode 5.
            val episodeOverview = episodeResponse?.overview ?: option.fallbackOverview
            val episodeBackdrop = episodeResponse?.stillUrl ?: current.posterUrl

            episodeContentItem = current.copy(
                title = episodeTitle,
                overview = episodeOverview,
                backdropUrl = episodeBackdrop
            )
        }

        val sourcesIntent = Intent(this@episodeSourcesCoroutine, SourcesActivity::class.java).apply {
            putExtra("content_item", episodeContentItem)
            putExtra("season", option.seasonNumber)
            putExtra("episode", option.episodeNumber)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(sourcesIntent)
        finish()
    } catch (e: Exception) {
        finish()
    }
}

/**
 * [episodeSourcesCoroutine] for [option] as a block to launch: invoked directly, or handed to
 * `launch` (from Java with a null completion).
 */
internal class EpisodeSourcesCoroutine(
    private val activity: VideoPlayerActivity,
    private val option: VideoPlayerActivity.PlayerOption,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is accepted and dropped so that a caller passing a continuation
     * still gets the same block.
     */
    constructor(
        activity: VideoPlayerActivity,
        option: VideoPlayerActivity.PlayerOption,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(activity, option)

    suspend operator fun invoke() = activity.episodeSourcesCoroutine(option)

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
