package com.quadevex.tv.data.repository

import com.quadevex.tv.data.local.dao.TraktUserItemDao
import com.quadevex.tv.data.model.ContentItem
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The Trakt state of a title (watched, in the collection, on the watchlist) from the synced
 * trakt_user_items, for badges and context menus. Everything is false when signed out.
 */
@Singleton
class TraktStatusProvider @Inject constructor(
    private val userItemDao: TraktUserItemDao,
    private val accountRepository: TraktAccountRepository,
    private val watchStatusRepository: WatchStatusRepository,
) {
    data class ItemStatus(
        val isWatched: Boolean,
        val isInCollection: Boolean,
        val isInWatchlist: Boolean,
    )

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** TMDB ids of the watched movies (a show may share a movie's id), kept current from the table once first read. */
    private val watchedIds: StateFlow<Set<Int>> by lazy {
        userItemDao.observeTmdbIds(TraktSyncRepository.LIST_WATCHED, TraktSyncRepository.ITEM_MOVIE)
            .map { it.toSet() }
            .stateIn(scope, SharingStarted.Eagerly, emptySet())
    }

    suspend fun getItemStatus(tmdbId: Int, itemType: ContentItem.ItemType): ItemStatus {
        if (!accountRepository.isAuthenticated()) return ItemStatus(false, false, false)
        val itemKey = if (itemType == ContentItem.ItemType.MOVIE) TraktSyncRepository.ITEM_MOVIE else TraktSyncRepository.ITEM_SHOW
        val lists = userItemDao.getListTypes(tmdbId, itemKey)
        return ItemStatus(
            isWatched = TraktSyncRepository.LIST_WATCHED in lists,
            isInCollection = TraktSyncRepository.LIST_COLLECTION in lists,
            isInWatchlist = TraktSyncRepository.LIST_WATCHLIST in lists,
        )
    }

    /** Whether the movie with this TMDB id is watched on Trakt, from memory (safe on the main thread). */
    fun getTraktWatchedStatus(contentId: Int): Boolean = contentId in watchedIds.value
}
