package com.quadevex.tv.data.repository

import android.content.Context
import com.quadevex.tv.data.local.dao.RowConfigDao
import com.quadevex.tv.data.local.entity.RowConfigEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.DefaultRowConfigs

/**
 * The rows of the home, movies and TV screens (row_config): what each screen shows, and the
 * settings screen's edits of them.
 */
@Singleton
class ScreenConfigRepository @Inject constructor(
    private val rowConfigDao: RowConfigDao,
    private val traktAccountRepository: TraktAccountRepository,
    private val preferencesRepository: PreferencesRepository,
    @ApplicationContext private val context: Context,
) {
    enum class ScreenType(val key: String) {
        HOME("home"),
        MOVIES("movies"),
        TV_SHOWS("tv_shows");

        companion object {
            fun fromKey(key: String): ScreenType? = entries.firstOrNull { it.key == key }
        }
    }

    /**
     * The enabled rows of a screen in position order, as the screen loads them. Rows that need a
     * Trakt sign-in are left out without one. With "separate Continue Watching" on, a Continue
     * Watching row that holds both kinds becomes a movies row and a shows row.
     */
    fun getRowsForScreen(screenId: String): Flow<List<RowConfigEntity>> =
        rowConfigDao.getEnabledRowsForScreen(screenId).map { rows ->
            val signedIn = traktAccountRepository.getAccount() != null
            val separate = preferencesRepository.getSeparateContinueWatching()
            rows.filter { signedIn || !it.requiresAuth }.flatMap { row ->
                if (separate && row.rowType == CONTINUE_WATCHING && row.contentType == null) {
                    listOf(
                        row.copy(id = "${row.id}_movies", title = "${row.title} - Movies", contentType = "movies"),
                        row.copy(id = "${row.id}_shows", title = "${row.title} - TV Shows", contentType = "shows"),
                    )
                } else {
                    listOf(row)
                }
            }
        }

    /** Every row of a screen, enabled or not, in position order. */
    fun getAllRowsForSettings(screen: ScreenType): Flow<List<RowConfigEntity>> = rowConfigDao.getAllRowsForScreen(screen.key)

    suspend fun swapRowPositions(rowId1: String, rowId2: String) {
        val row1 = rowConfigDao.getRowById(rowId1) ?: return
        val row2 = rowConfigDao.getRowById(rowId2) ?: return
        rowConfigDao.updateMultiplePositions(listOf(row1.id to row2.position, row2.id to row1.position))
    }

    /** Gives the rows positions 0, 1, 2... in the order of [rowIds]. */
    suspend fun updateRowOrder(rowIds: List<String>) {
        rowConfigDao.updateMultiplePositions(rowIds.mapIndexed { index, id -> id to index })
    }

    /** Like [updateRowOrder], for ids of [screen] only. */
    suspend fun reorderRowsByIds(screen: ScreenType, rowIds: List<String>) {
        val ids = rowConfigDao.getRowIdsForScreen(screen.key).toSet()
        updateRowOrder(rowIds.filter { it in ids })
    }

    suspend fun toggleRowEnabled(rowId: String, enabled: Boolean) = rowConfigDao.setRowEnabled(rowId, enabled)

    suspend fun toggleRowVisibility(rowId: String, enabled: Boolean) = toggleRowEnabled(rowId, enabled)

    /** The position after the screen's last row (0 for an empty screen). */
    suspend fun getNextPosition(screenType: ScreenType): Int =
        rowConfigDao.getAllRowsForScreenSync(screenType.key).maxOfOrNull { it.position }?.plus(1) ?: 0

    suspend fun insertRow(row: RowConfigEntity) = rowConfigDao.insert(row)

    /** "portrait", "square" or "landscape". */
    suspend fun updateRowPresentation(rowId: String, presentation: String) {
        val row = rowConfigDao.getRowById(rowId) ?: return
        rowConfigDao.updateRow(row.copy(presentation = presentation))
    }

    /** Deletes a row the user added; system rows stay. */
    suspend fun deleteRow(rowId: String) = rowConfigDao.deleteNonSystemRow(rowId)

    /**
     * Removes the rows the user added to the screen and puts the shipped rows back as shipped
     * (position, presentation, shown).
     */
    suspend fun resetScreenToDefaults(screen: ScreenType) {
        rowConfigDao.deleteAllNonSystemRowsForScreen(screen.key)
        rowConfigDao.resetScreenPositionsAndEnabled(screen.key)
        rowConfigDao.insertAll(DefaultRowConfigs.rows.filter { it.screenType == screen.key })
    }

    private companion object {
        const val CONTINUE_WATCHING = "continue_watching"
    }
}
