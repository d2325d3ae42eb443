package com.quadevex.tv.data.subtitle

import java.util.Locale
import unnamed.SubtitleTrackComparator

/**
 * Orders external subtitles for a preferred language: that language first, then full subtitles
 * before forced or hearing-impaired ones, then the most downloaded and best rated.
 */
object SubtitleSelector {
    data class Candidate(val track: SubtitleTrack, val matchesLanguage: Boolean, val score: Int)

    /** The English name of a language code ("en", "eng", "pt-BR"); the code itself when unknown. */
    fun languageName(code: String?): String {
        if (code.isNullOrBlank()) return "Unknown"
        val twoLetter = if (code.length == 3) Locale.getISOLanguages().firstOrNull { Locale(it).isO3Language == code } else null
        val name = Locale.forLanguageTag(twoLetter ?: code).getDisplayLanguage(Locale.ENGLISH)
        return name.takeIf { it.isNotBlank() && !it.equals(code, ignoreCase = true) } ?: code
    }

    private fun sameLanguage(a: String?, b: String?) = languageName(a).equals(languageName(b), ignoreCase = true)

    fun rank(tracks: List<SubtitleTrack>, preferredLanguage: String?): List<SubtitleTrack> =
        tracks.map { track ->
            val score = (if (track.isForced) 0 else 50) + (if (track.isHearingImpaired) 0 else 20) +
                ((track.downloadCount ?: 0) / 1000).coerceAtMost(20) + (track.rating ?: 0.0).toInt()
            Candidate(track, preferredLanguage != null && sameLanguage(track.language, preferredLanguage), score)
        }.sortedWith(SubtitleTrackComparator(compareBy<Candidate> { !it.matchesLanguage })).map { it.track }

    /** The best subtitle in [preferredLanguage], or null when there is none in it. */
    fun select(tracks: List<SubtitleTrack>, preferredLanguage: String): SubtitleTrack? =
        rank(tracks, preferredLanguage).firstOrNull { sameLanguage(it.language, preferredLanguage) }
}
