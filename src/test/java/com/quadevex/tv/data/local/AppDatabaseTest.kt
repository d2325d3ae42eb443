/*
 * Opens the app's database through DatabaseModule.provideDatabase, the same file the app uses, and
 * exercises the row-config DAO. The tests insert rows for two screens, move and disable rows, read
 * them back, close and reopen the database, and reset a screen. Every opened instance is recorded
 * so that the After hook can close it.
 */
package com.quadevex.tv.data.local

import android.content.Context
import com.quadevex.tv.data.local.entity.RowConfigEntity
import com.quadevex.tv.di.DatabaseModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Customising a screen's rows, on the real database file that the app opens. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<AppDatabase>()

    @After
    fun closeDatabases() = opened.forEach { it.close() }

    @Test
    fun movedRowsAreReadBackInPositionOrder() = runBlocking {
        val dao = open().rowConfigDao()
        dao.insertAll(
            listOf(row("trending", "home", 0), row("popular", "home", 1), row("watchlist", "home", 2), row("films", "movies", 0))
        )

        dao.updateMultiplePositions(listOf("watchlist" to 0, "trending" to 1, "popular" to 2))
        dao.setRowEnabled("popular", false)

        // The disabled row still appears in its new place in the full list but not in the enabled
        // flow, and the movies screen's row is unaffected.
        assertEquals(listOf("watchlist", "trending", "popular"), dao.getAllRowsForScreenSync("home").map { it.id })
        assertEquals(listOf("watchlist", "trending"), dao.getEnabledRowsForScreen("home").first().map { it.id })
        assertEquals(listOf("films"), dao.getAllRowsForScreen("movies").first().map { it.id })
    }

    @Test
    fun orderSurvivesReopeningAndResetRestoresDefaults() = runBlocking {
        val first = open()
        first.rowConfigDao().insertAll(listOf(row("trending", "home", 0), row("popular", "home", 1)))
        // Position 5 is past popular's 1, so trending sorts last, and that order must survive
        // closing and reopening.
        first.rowConfigDao().updateRowPosition("trending", 5)
        first.close()

        val dao = open().rowConfigDao()
        assertEquals(listOf("popular", "trending"), dao.getAllRowsForScreenSync("home").map { it.id })

        // The reset puts each row back at its defaultPosition, which row() sets equal to the
        // starting position.
        dao.resetScreenPositionsAndEnabled("home")
        assertEquals(listOf("trending", "popular"), dao.getAllRowsForScreenSync("home").map { it.id })
    }

    private fun open(): AppDatabase = DatabaseModule.provideDatabase(context).also { opened += it }

    /**
     * Every row built here is a non-system trakt_list movie row that needs no sign-in, with a page
     * size of 20 and a title equal to its id.
     */
    private fun row(id: String, screen: String, position: Int) = RowConfigEntity(
        id = id,
        screenType = screen,
        title = id,
        rowType = "trakt_list",
        contentType = "movie",
        presentation = "portrait",
        dataSourceUrl = null,
        defaultPosition = position,
        position = position,
        enabled = true,
        requiresAuth = false,
        pageSize = 20,
        isSystemRow = false,
    )
}
