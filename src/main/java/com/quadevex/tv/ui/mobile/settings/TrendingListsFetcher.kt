/*
 * Requests trending public lists from the fragment's Trakt API service, without an auth header.
 */
package com.quadevex.tv.ui.mobile.settings

import com.quadevex.tv.data.model.trakt.TraktPublicList

class TrendingListsFetcher(private val fragment: MobileLayoutRowsFragment) {
    suspend fun fetch(): List<TraktPublicList> = fragment.traktApiService.getTrendingLists()
}
