package com.quadevex.tv.ui.mobile.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The three "Add from Trakt" sources, in RowSource order (SettingsCallbackHandler launches them).

/** Trending lists. */
class FirstSourceLoader(val fragment: MobileLayoutRowsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadTrendingLists()
}

/** Popular lists. */
class SecondSourceLoader(val fragment: MobileLayoutRowsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AddPopularListsAction(fragment).run()
}

/** The user's liked lists (needs a Trakt account). */
class ThirdSourceLoader(val fragment: MobileLayoutRowsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AddLikedListsAction(fragment).run()
}
