/*
 * Searches each subtitle provider directly: the Stremio add-on for an episode and the
 * OpenSubtitles API for a film. It then downloads the track that SubtitleSelector picks for a
 * language code. Both providers share one OkHttp client.
 */
package com.quadevex.tv.data.subtitle

import com.quadevex.tv.di.NetworkModule as N
import com.quadevex.tv.testing.StubsRule
import com.quadevex.tv.testing.onMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** External subtitles found on the Stremio add-on and the OpenSubtitles API, and downloaded. */
@RunWith(RobolectricTestRunner::class)
class SubtitleProvidersTest {
    @get:Rule val stubs = StubsRule()
    private val context = RuntimeEnvironment.getApplication()
    private val client = N.provideOkHttpClient(context)

    @Test
    fun subtitlesFoundForAnEpisodeAndAFilmAndDownloaded() = onMainLooper {
        val addon = StremioSubtitleProvider(N.provideStremioSubtitleService(N.provideStremioSubtitleRetrofit(client)), client, context)
        // The request gives the IMDb id together with season 1 and episode 2.
        val forEpisode = addon.searchSubtitles(SubtitleSearchRequest("tt9200001", 1, 2)).getOrThrow()
        assertEquals(setOf("English", "Spanish", "French"), forEpisode.map { SubtitleSelector.languageName(it.language) }.toSet())
        // select returns null when no track matches the code, and the !! would then fail the test
        // here.
        val spanish = addon.downloadSubtitle(SubtitleSelector.select(forEpisode, "es")!!).getOrThrow()
        assertTrue(spanish.readText().contains("Saltmarsh S01E02"))

        val api = OpenSubtitlesProvider(N.provideOpenSubtitlesApiService(N.provideOpenSubtitlesRetrofit(client)), client, context)
        val forFilm = api.searchSubtitles("tt9100001", null).getOrThrow()
        assertEquals(4, forFilm.size)
        val english = SubtitleSelector.select(forFilm, "en")!!
        // For en, the selector picks a track that is not marked as hearing impaired.
        assertFalse(english.isHearingImpaired)
        val file = api.downloadSubtitle(english).getOrThrow()
        assertTrue(file.readText().contains("00:00:01,000 --> 00:00:03,500"))
        // A track of the add-on has no file id for the API.
        assertTrue(api.downloadSubtitle(forEpisode.first()).isFailure)
    }
}
