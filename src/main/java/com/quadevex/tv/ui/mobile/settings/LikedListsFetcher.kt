/*
 * Asks the fragment's Trakt API service for liked lists, passing on the supplied authorization
 * header.
 */
package com.quadevex.tv.ui.mobile.settings

import com.quadevex.tv.data.model.trakt.TraktLikedList

class LikedListsFetcher(private val fragment: MobileLayoutRowsFragment, private val authHeader: String) {
    suspend fun fetch(): List<TraktLikedList> = fragment.traktApiService.getLikedLists(authHeader)
}
