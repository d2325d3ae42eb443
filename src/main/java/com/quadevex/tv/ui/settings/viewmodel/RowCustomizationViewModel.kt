package com.quadevex.tv.ui.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.tv.data.local.entity.RowConfigEntity
import com.quadevex.tv.data.repository.ScreenConfigRepository
import com.quadevex.tv.data.repository.ScreenConfigRepository.ScreenType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel for the Customize Rows screen.
 * Manages loading rows from database, reordering, toggling visibility, and CRUD operations.
 */
@HiltViewModel
class RowCustomizationViewModel @Inject constructor(
    private val screenConfigRepository: ScreenConfigRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _rows = MutableLiveData<List<RowConfigEntity>>()
    val rows: LiveData<List<RowConfigEntity>> = _rows
    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    private var loadRowsJob: Job? = null

    init {
        switchScreen(getCurrentScreen())
    }

    /**
     * Switch to a different screen and reload its rows.
     */
    fun switchScreen(screen: ScreenType) {
        // Stored in saved state so init, getCurrentScreen and resetToDefaults all use this screen,
        // including after the ViewModel is recreated.
        savedStateHandle["current_screen"] = screen.key

        // Cancel any existing collection
        loadRowsJob?.cancel()

        // Start new collection
        loadRowsJob = viewModelScope.launch {
            try {
                // Collection runs until cancelled, and each emission replaces the whole row list.
                screenConfigRepository.getAllRowsForSettings(screen).collect { rowList ->
                    _rows.value = rowList
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the old collection on a screen switch posts no error
                // message.
                throw e
            } catch (e: Exception) {
                _message.value = "Failed to load rows: ${e.message}"
            }
        }
    }

    /**
     * Reorder rows by swapping positions.
     */
    fun reorderRows(fromPosition: Int, toPosition: Int) {
        val currentRows = _rows.value?.toMutableList() ?: run {
            return
        }

        if (fromPosition < 0 || fromPosition >= currentRows.size ||
            toPosition < 0 || toPosition >= currentRows.size) {
            return
        }

        viewModelScope.launch {
            // Ids are read from the snapshot taken when the call was made, not from rows emitted
            // later.
            val row1 = currentRows[fromPosition]
            val row2 = currentRows[toPosition]
            screenConfigRepository.swapRowPositions(row1.id, row2.id)
        }
    }

    /**
     * Reorder rows using a list-based move (used by drag-to-reorder).
     * Performs an optimistic UI update immediately, then persists to DB.
     */
    fun moveRow(fromIndex: Int, toIndex: Int) {
        // Moving to the same index changes nothing, so no update or database write happens.
        if (fromIndex == toIndex) return

        val currentRows = _rows.value?.toMutableList() ?: return
        if (fromIndex !in currentRows.indices || toIndex !in currentRows.indices) return

        // Optimistic UI update
        val reordered = currentRows.toMutableList()
        // Indices refer to the list after the move. For example, [A,B,C,D] moving 0 to 2 gives
        // [B,C,D] and then [B,C,A,D]. toIndex stays valid because the size is restored.
        val movedItem = reordered.removeAt(fromIndex)
        reordered.add(toIndex, movedItem)
        _rows.value = reordered

        // Persist new order to database
        val rowIds = reordered.map { it.id }
        viewModelScope.launch {
            screenConfigRepository.updateRowOrder(rowIds)
        }
    }

    /**
     * Toggle a row's enabled status.
     */
    fun toggleRow(row: RowConfigEntity) {
        viewModelScope.launch {
            screenConfigRepository.toggleRowEnabled(row.id, !row.enabled)
        }
    }

    /**
     * Add a new Trakt list row.
     */
    fun addTraktList(title: String, username: String?, listSlug: String?, screenType: ScreenType) {
        viewModelScope.launch {
            try {
                val position = screenConfigRepository.getNextPosition(screenType)
                // A new row starts with its default position equal to its current position, at the
                // end of the screen's rows.
                val row = RowConfigEntity(
                    id = UUID.randomUUID().toString(),
                    screenType = screenType.key,
                    title = title,
                    rowType = "trakt_list",
                    contentType = null,
                    presentation = "portrait",
                    dataSourceUrl = "trakt_list:$username:$listSlug",
                    position = position,
                    defaultPosition = position,
                    enabled = true,
                    isSystemRow = false,
                    pageSize = 20,
                    requiresAuth = false
                )
                screenConfigRepository.insertRow(row)
            } catch (e: Exception) {
                _message.value = "Failed to add list: ${e.message}"
            }
        }
    }

    /**
     * Change row orientation (portrait/square/landscape).
     */
    fun changeOrientation(row: RowConfigEntity) {
        viewModelScope.launch {
            try {
                // Cycles through portrait, square, landscape and back. Any other value restarts at
                // portrait.
                val newOrientation = when (row.presentation) {
                    "portrait" -> "square"
                    "square" -> "landscape"
                    else -> "portrait"
                }
                screenConfigRepository.updateRowPresentation(row.id, newOrientation)
            } catch (e: Exception) {
                _message.value = "Failed to change orientation: ${e.message}"
            }
        }
    }

    /**
     * Delete a row (not allowed for system rows).
     */
    fun deleteRow(row: RowConfigEntity) {
        // Checked before launching, so system rows never reach the repository delete.
        if (row.isSystemRow) {
            _message.value = "System rows cannot be deleted, only disabled"
            return
        }

        viewModelScope.launch {
            try {
                screenConfigRepository.deleteRow(row.id)
            } catch (e: Exception) {
                _message.value = "Failed to delete row: ${e.message}"
            }
        }
    }

    /**
     * Reset the current screen to default row configuration.
     */
    fun resetToDefaults() {
        viewModelScope.launch {
            screenConfigRepository.resetScreenToDefaults(getCurrentScreen())
        }
    }

    /**
     * Get the current screen from saved state, defaulting to HOME if not set or unknown.
     */
    fun getCurrentScreen(): ScreenType {
        val screenKey = savedStateHandle.get<String>("current_screen")
        // A missing key and an unknown key both fall back to HOME.
        return if (screenKey != null) ScreenType.fromKey(screenKey) ?: ScreenType.HOME else ScreenType.HOME
    }

    /** For the row actions (ReorderRowsAction, SwapRowsAction, ...), which run against the repository directly. */
    internal val repository get() = screenConfigRepository
}

/** Posts a message from any thread (the row actions report failures this way). */
internal fun LiveData<String>.post(text: String) = (this as MutableLiveData<String>).postValue(text)
