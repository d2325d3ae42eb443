/*
 * Links four debrid services by key, then walks each one's library through the library repository.
 * For each service it lists a root folder, opens it, resolves a video file to a stream URL and
 * deletes the folder. getAllServicesLibrary is collected to completion each time, and its
 * emissions are read as loading and final states.
 */
package com.quadevex.tv.data.repository

import com.quadevex.tv.data.model.debrid.DebridFileItem
import com.quadevex.tv.testing.DebridGraph
import com.quadevex.tv.testing.StubsRule
import com.quadevex.tv.testing.onMainLooper
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Browsing each linked service's library, playing a file and deleting a torrent. */
@RunWith(RobolectricTestRunner::class)
class DebridLibraryRepositoryTest {
    @get:Rule val stubs = StubsRule()
    private val g = DebridGraph()

    @After fun close() = g.close()

    @Test
    fun libraryOfEachServiceIsBrowsedPlayedAndDeleted() = onMainLooper {
        g.realDebrid.verifyAndSaveApiKey("rd-stub-key").getOrThrow()
        g.allDebrid.saveApiKey("ad-stub-key").getOrThrow()
        g.torBox.verifyAndSaveApiKey("tb-stub-key").getOrThrow()
        g.premiumize.verifyAndSaveApiKey("pm-stub-key").getOrThrow()

        // Destructuring takes the first two emissions: a list of sections still loading, then the
        // loaded sections. Fewer than two emissions would throw here.
        val (loading, sections) = g.library.getAllServicesLibrary().toList()
        assertTrue(loading.all { it.isLoading })
        assertEquals(listOf("realdebrid", "alldebrid", "torbox", "premiumize"), sections.map { it.serviceName })
        for (section in sections) {
            assertEquals(section.serviceName, 2, section.items.size)
            val folder = section.items.first() as DebridFileItem.Folder
            val files = g.library.getFolderContents(section.serviceName, folder).getOrThrow().filterIsInstance<DebridFileItem.File>()
            val url = g.library.resolveStreamUrl(files.first { it.isVideo }).getOrThrow()
            assertTrue(url, url.contains("/media/${section.serviceName}/"))

            g.library.deleteItem(folder).getOrThrow()
        }
        // Deleting the first folder of each service leaves one item per section on a fresh load.
        assertEquals(listOf(1, 1, 1, 1), g.library.getAllServicesLibrary().toList().last().map { it.items.size })

        val pmFolder = sections.last().items.last() as DebridFileItem.Folder
        // The last folder of the Premiumize section was never deleted. Its breadcrumb trail runs
        // from the Library root to the folder itself.
        assertEquals(listOf("Library", pmFolder.name), g.library.getBreadcrumbs("premiumize", pmFolder.id).getOrThrow().map { it.name })
    }
}
