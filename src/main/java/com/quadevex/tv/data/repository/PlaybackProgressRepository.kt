package com.quadevex.tv.data.repository

import com.quadevex.tv.data.local.dao.PlaybackProgressDao
import com.quadevex.tv.data.local.entity.PlaybackProgress
import com.quadevex.tv.data.model.ContentItem
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Local resume points of movies and episodes (playback_progress).
 */
@Singleton
class PlaybackProgressRepository @Inject constructor(
    private val playbackProgressDao: PlaybackProgressDao,
) {
    /**
     * Stores where playback of the movie, or of the episode given by season and episode, stopped.
     * The player, the external-player tracker and the save action name the same values
     * differently (item or contentItem, season or seasonNumber, ...); either name may be used.
     * Title, source and playback URL are accepted from callers but the row keeps only the title.
     */
    suspend fun saveProgress(
        item: ContentItem? = null,
        contentItem: ContentItem? = null,
        positionMs: Long,
        durationMs: Long,
        season: Int? = null,
        episode: Int? = null,
        seasonNumber: Int? = null,
        episodeNumber: Int? = null,
        title: String? = null,
        source: String? = null,
        playbackUrl: String? = null,
    ) {
        val content = requireNotNull(item ?: contentItem) { "saveProgress needs an item" }
        val s = season ?: seasonNumber
        val e = episode ?: episodeNumber
        val isEpisode = s != null && e != null
        val percent = if (durationMs > 0) (positionMs.toFloat() / durationMs).coerceIn(0f, 1f) else 0f
        playbackProgressDao.upsert(
            PlaybackProgress(
                id = if (isEpisode) "episode_${content.tmdbId}_S${s}E$e" else "movie_${content.tmdbId}",
                tmdbId = content.tmdbId,
                type = if (isEpisode) TYPE_EPISODE else TYPE_MOVIE,
                title = title ?: content.title,
                posterUrl = content.posterUrl,
                showTitle = if (isEpisode) content.showTitle ?: content.title else null,
                season = if (isEpisode) s else null,
                episode = if (isEpisode) e else null,
                positionMs = positionMs,
                durationMs = durationMs,
                percent = percent,
                lastWatchedAt = System.currentTimeMillis(),
                syncedToTrakt = false,
            )
        )
    }

    /** Resume points of the show's episodes, the most recently watched first. */
    suspend fun getShowProgress(showTmdbId: Int): List<PlaybackProgress> =
        playbackProgressDao.getProgress(showTmdbId, TYPE_EPISODE)

    private companion object {
        const val TYPE_MOVIE = "movie"
        const val TYPE_EPISODE = "episode"
    }
}
