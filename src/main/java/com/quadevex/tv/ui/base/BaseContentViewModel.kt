package com.quadevex.tv.ui.base

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.tv.data.event.PlaybackStateManager
import com.quadevex.tv.data.local.entity.RowConfigEntity
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.repository.ContinueWatchingRepository
import com.quadevex.tv.data.repository.ScreenConfigRepository
import com.quadevex.tv.domain.ContentLoaderUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.ContentRow
import unnamed.ContentRowState
import unnamed.RowAppendEvent

/**
 * Rows of one screen (home, movies, TV shows): reads the screen's row configs, loads the first page
 * of every row in parallel, pages rows on demand and refreshes the Continue Watching / My Trakt rows.
 */
abstract class BaseContentViewModel<T>(
    internal val repository: ScreenConfigRepository,
    val contentLoader: ContentLoaderUseCase,
    /** The Continue Watching source; its cache is dropped before those rows reload. */
    internal val cache: ContinueWatchingRepository,
) : ViewModel() {

    /** The screen whose rows this model shows ("home", "movies", "tv_shows"). */
    abstract val screenId: String

    /** The rows with their paging state; also observable as the rows' snapshots. */
    val rows = RowList<T>()

    val isLoading = MutableLiveData(false)
    val isReady = MutableLiveData(false)
    val focusedItem = MutableLiveData<T?>(null)
    val screenState = MutableLiveData<Any?>(null)
    val errorMessage = MutableLiveData<String?>(null)
    val rowAppend = MutableLiveData<RowAppendEvent?>(null)
    val hasError = MutableLiveData(false)
    /** Set whenever row contents changed in place (badges, appended pages). */
    val isItemUpdated = MutableLiveData(false)

    private var loadJob: Job? = null

    /** Loads the screen's rows, once unless [forceRefresh]. */
    fun loadData(forceRefresh: Boolean = false) {
        if (!forceRefresh && (loadJob?.isActive == true || isReady.value == true)) return
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                hasError.value = false
                InitialContentLoadLambda(this@BaseContentViewModel).invoke()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("BaseContentViewModel", "Failed to load $screenId rows", e)
                errorMessage.value = e.message ?: "Unable to load content"
                hasError.value = true
            } finally {
                isLoading.value = false
            }
        }
    }

    internal fun setRowConfigs(configs: List<RowConfigEntity>) {
        rows.clear()
        configs.forEach { rows.add(it.toRowState()) }
        notifyChanged()
    }

    /** Loads the first page of every row, all at once. */
    suspend fun reloadRows(forceRefresh: Boolean) {
        coroutineScope {
            RowLoadLambda(rows.withIndex().toList(), this@BaseContentViewModel, forceRefresh).invoke(this)
        }
    }

    /** Reloads one row (in the view model's scope). */
    fun loadRow(index: Int, row: ContentRowState<T>, forceRefresh: Boolean) {
        viewModelScope.launch { loadRowData(index, row, forceRefresh) }
    }

    /** Loads the first page of [row]; a failed row keeps its items and shows the error. */
    suspend fun loadRowData(index: Int, row: ContentRowState<T>, forceRefresh: Boolean) {
        row.isLoading = true
        try {
            val items = contentLoader.loadPage<T>(row.rowType, row.contentType, 1, forceRefresh, row.dataSourceUrl)
            row.items.clear()
            row.items.addAll(items)
            row.currentPage = 1
            row.hasMore = items.size >= row.pageSize
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("BaseContentViewModel", "Failed to load row $index (${row.rowType})", e)
            errorMessage.value = "Failed to load ${row.title}: ${e.message}"
        } finally {
            row.isLoading = false
        }
        notifyChanged()
    }

    /** Loads the next page of the row at [rowIndex] when it has more and is not loading one. */
    fun loadMore(rowIndex: Int) {
        val row = rows.getOrNull(rowIndex) ?: return
        if (!row.hasMore || row.isLoadingMore || row.isLoading) return
        viewModelScope.launch { RowPageLoadLambda(row, this@BaseContentViewModel, rowIndex).invoke() }
    }

    /** Notes which page a row will ask for next (set while its cards come near the end). */
    fun prefetchNextPage(rowIndex: Int) {
        val row = rows.getOrNull(rowIndex) ?: return
        viewModelScope.launch { PageIndexIncrementLambda(row).invoke() }
    }

    fun refreshContinueWatching() {
        viewModelScope.launch { ContinueWatchingRefreshLambda(this@BaseContentViewModel).invoke() }
    }

    fun refreshTraktRows() {
        viewModelScope.launch { TraktRowRefreshLambda(this@BaseContentViewModel).invoke() }
    }

    /** Publishes the rows' current items to observers. */
    fun notifyChanged() {
        rows.publish()
        isItemUpdated.value = true
    }

    fun selectItem(item: T?) {
        focusedItem.value = item
    }

    /** Index (in [rows]) of the row that holds the focus. */
    val focusedRow = MutableLiveData(0)

    fun focusRow(index: Int) {
        focusedRow.value = index
    }

    protected fun focusedRowItems(): List<T>? = rows.getOrNull(focusedRow.value ?: 0)?.items

    /** Reloads Continue Watching whenever playback progress was saved somewhere. */
    protected fun observePlayback(playbackStateManager: PlaybackStateManager) {
        viewModelScope.launch {
            playbackStateManager.sharedEventFlow.collect { refreshContinueWatching() }
        }
    }

    /**
     * The rows with their paging state, and as LiveData their snapshots ([ContentRow]) for the
     * screens (rows with no items yet are left out).
     */
    class RowList<T>(private val list: MutableList<ContentRowState<T>> = ArrayList()) :
        MutableLiveData<List<ContentRow>>(emptyList()), MutableList<ContentRowState<T>> by list {
        fun publish() {
            value = list.withIndex().filter { it.value.items.isNotEmpty() }.map { (index, row) ->
                ContentRow(
                    title = row.title,
                    rowType = row.rowType,
                    items = row.items.filterIsInstance<ContentItem>(),
                    presentation = row.presentation,
                    dataSourceUrl = row.dataSourceUrl,
                    contentType = row.contentType,
                    index = index,
                )
            }
        }
    }
}
