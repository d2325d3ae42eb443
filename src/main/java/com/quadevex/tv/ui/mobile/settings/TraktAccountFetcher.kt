/*
 * Returns the Trakt account from the fragment's repository; AddLikedListsAction treats null as not
 * signed in.
 */
package com.quadevex.tv.ui.mobile.settings

import com.quadevex.tv.data.local.entity.TraktAccount

class TraktAccountFetcher(private val fragment: MobileLayoutRowsFragment) {
    suspend fun fetch(): TraktAccount? = fragment.traktAccountRepository.getAccount()
}
