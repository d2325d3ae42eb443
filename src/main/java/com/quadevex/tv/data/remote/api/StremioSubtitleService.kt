package com.quadevex.tv.data.remote.api

import com.google.gson.annotations.SerializedName
import com.quadevex.tv.data.subtitle.SubtitleSearchRequest
import java.util.Locale
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The OpenSubtitles v3 Stremio add-on (base https://opensubtitles-v3.strem.io/).
 * The request is written into the path as the add-on protocol wants it
 * (see [SubtitleSearchRequest.toString]).
 */
interface StremioSubtitleService {

    @GET("{request}")
    suspend fun getSubtitles(@Path("request", encoded = true) request: SubtitleSearchRequest): StremioSubtitleResponse
}

/** One subtitle offered by the add-on. */
data class StremioSubtitle(
    @SerializedName("id") val id: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("lang") val lang: String? = null,
    @SerializedName("SubEncoding") val subEncoding: String? = null,
    @SerializedName("SubFileName") val subFileName: String? = null,
    @SerializedName("SubFormat") val subFormat: String? = null,
) {
    /** The language's name, with the file name when known, e.g. "English - Movie.2023.srt". */
    val displayLabel: String
        get() {
            val code = lang.orEmpty()
            val locale = Locale.forLanguageTag(code)
            val language = locale.getDisplayLanguage(Locale.ENGLISH).takeIf { it.isNotBlank() && it != code } ?: code.ifBlank { "Unknown" }
            return subFileName?.takeIf { it.isNotBlank() }?.let { "$language - $it" } ?: language
        }
}

/** The add-on's answer; iterating it gives the subtitles. */
data class StremioSubtitleResponse(
    @SerializedName("subtitles") val subtitles: List<StremioSubtitle>? = null,
) : Iterable<StremioSubtitle> {
    override fun iterator(): Iterator<StremioSubtitle> = subtitles.orEmpty().iterator()
}
