/*
 * Requests popular public lists from the fragment's Trakt API service, without an auth header.
 */
package com.quadevex.tv.ui.mobile.settings

import com.quadevex.tv.data.model.trakt.TraktPublicList

class PopularListsFetcher(private val fragment: MobileLayoutRowsFragment) {
    suspend fun fetch(): List<TraktPublicList> = fragment.traktApiService.getPopularLists()
}
