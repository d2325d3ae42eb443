/*
 * Stores and edits the row configuration of each screen type in the row_config table through Room.
 * Writes replace a row on key conflict, edit one row's position or enabled flag, or reset a whole
 * screen to its default positions. Deletes leave any row with isSystemRow set untouched. Reads
 * come either as one-time suspend lists or as Flows that emit again when the table changes.
 */
package com.quadevex.tv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.quadevex.tv.data.local.entity.RowConfigEntity
import kotlinx.coroutines.flow.Flow

/**
 * Rows of each screen, read in position order.
 */
@Dao
interface RowConfigDao {
    /**
     * REPLACE removes the conflicting row and inserts the new one, so a re-insert also overwrites
     * any user-edited position or enabled value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(row: RowConfigEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(rows: List<RowConfigEntity>)

    @Update
    suspend fun updateRow(row: RowConfigEntity)

    @Query("UPDATE row_config SET enabled = :enabled WHERE id = :rowId")
    suspend fun setRowEnabled(rowId: String, enabled: Boolean)

    @Query("UPDATE row_config SET position = :newPos WHERE id = :rowId")
    suspend fun updateRowPosition(rowId: String, newPos: Int)

    /**
     * Undoes reordering and hiding for one screen only; it removes no rows.
     */
    @Query("UPDATE row_config SET position = defaultPosition, enabled = 1 WHERE screenType = :screenType")
    suspend fun resetScreenPositionsAndEnabled(screenType: String)

    /**
     * The isSystemRow = 0 guard turns this into a no-op for system rows, as it is for an unknown
     * id.
     */
    @Query("DELETE FROM row_config WHERE id = :rowId AND isSystemRow = 0")
    suspend fun deleteNonSystemRow(rowId: String)

    @Query("DELETE FROM row_config WHERE screenType = :screenType AND isSystemRow = 0")
    suspend fun deleteAllNonSystemRowsForScreen(screenType: String)

    /**
     * Writes each (rowId, position) pair; all of them commit together or none does.
     */
    @Transaction
    suspend fun updateMultiplePositions(updates: List<Pair<String, Int>>) {
        // Example: [("a",0),("b",1)] runs two UPDATEs. An unknown id changes nothing and the loop
        // goes on, and rows left out keep their old positions.
        for ((rowId, position) in updates) {
            updateRowPosition(rowId, position)
        }
    }

    /**
     * Affects matching rows on every screen type.
     */
    @Query("UPDATE row_config SET requiresAuth = 0 WHERE rowType = 'trakt_list'")
    suspend fun fixTraktListAuthRequirement()

    @Query("SELECT * FROM row_config WHERE id = :rowId LIMIT 1")
    suspend fun getRowById(rowId: String): RowConfigEntity?

    @Query("SELECT * FROM row_config WHERE screenType = :screenType ORDER BY position ASC")
    fun getAllRowsForScreen(screenType: String): Flow<List<RowConfigEntity>>

    /**
     * A one-time snapshot of the same query the Flow above runs.
     */
    @Query("SELECT * FROM row_config WHERE screenType = :screenType ORDER BY position ASC")
    suspend fun getAllRowsForScreenSync(screenType: String): List<RowConfigEntity>

    @Query("SELECT * FROM row_config")
    suspend fun getAllRowsSync(): List<RowConfigEntity>

    @Query("SELECT id FROM row_config WHERE screenType = :screenType")
    suspend fun getRowIdsForScreen(screenType: String): List<String>

    @Query("SELECT id FROM row_config")
    suspend fun getAllRowIds(): List<String>

    @Query(
        """
        SELECT * FROM row_config
        WHERE screenType = :screenType AND enabled = 1
        ORDER BY position ASC
    """
    )
    /**
     * Filtering happens in SQL, so each emission holds only enabled rows.
     */
    fun getEnabledRowsForScreen(screenType: String): Flow<List<RowConfigEntity>>

    /**
     * Counts disabled rows too.
     */
    @Query("SELECT COUNT(*) FROM row_config WHERE screenType = :screenType")
    suspend fun getRowCountForScreen(screenType: String): Int
}
