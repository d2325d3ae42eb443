package com.quadevex.tv.data.repository

import com.quadevex.tv.data.model.DebridError
import com.quadevex.tv.data.model.DebridProvider
import com.quadevex.tv.data.model.debrid.VideoExtensions
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import unnamed.EpisodeMatcher

/** What the Real-Debrid, AllDebrid and Premiumize repositories share when resolving a torrent. */
internal object DebridFilePicker {

    /**
     * The index of the file to play: [fileIdx] when it names a video, else the episode's file of a
     * pack, else the largest video, else the largest file; null for an empty list.
     */
    fun pick(names: List<String>, sizes: List<Long>, fileIdx: Int?, season: Int?, episode: Int?): Int? {
        if (names.isEmpty()) return null
        if (fileIdx != null && fileIdx in names.indices && VideoExtensions.isVideoFile(names[fileIdx])) return fileIdx
        val videos = names.indices.filter { VideoExtensions.isVideoFile(names[it]) }
        if (season != null && episode != null && videos.size > 1) {
            videos.firstOrNull { EpisodeMatcher.matches(names[it], season, episode) }?.let { return it }
        }
        return videos.maxByOrNull { sizes[it] } ?: names.indices.maxByOrNull { sizes[it] }
    }

    /** A magnet link for a bare info hash; a magnet link stays as it is. */
    fun magnetOf(magnetOrHash: String): String =
        if (magnetOrHash.startsWith("magnet:")) magnetOrHash else "magnet:?xt=urn:btih:$magnetOrHash"

    /** The error a resolve failure shows: HTTP status, timeout, DNS or network, else unknown. */
    fun errorOf(provider: DebridProvider, e: Throwable): DebridError = when (e) {
        is DebridError -> e
        is HttpException -> when (e.code()) {
            401 -> DebridError.AuthenticationFailed(provider, e)
            403 -> DebridError.AccountExpired(provider)
            in 500..599 -> DebridError.ServiceDown(provider, e.code(), e)
            else -> DebridError.Unknown(provider, "HTTP ${e.code()}", e)
        }
        is SocketTimeoutException -> DebridError.ServiceDown(provider, cause = e)
        is UnknownHostException -> DebridError.DnsError(provider, e)
        is IOException -> DebridError.NetworkError(provider, e)
        else -> DebridError.Unknown(provider, e.message, e)
    }

    /** Whole days from now until [untilMillis], 0 once passed. */
    fun daysUntil(untilMillis: Long): Int =
        ((untilMillis - System.currentTimeMillis()) / 86_400_000L).toInt().coerceAtLeast(0)

    /** Whole days since [untilMillis] when it has passed, else null. */
    fun daysExpired(untilMillis: Long?): Int? {
        val until = untilMillis ?: return null
        val now = System.currentTimeMillis()
        return if (until < now) ((now - until) / 86_400_000L).toInt() else null
    }
}
