/*
 * Suspending task that builds a SeasonCallback from the owner, season number and TMDB season, then
 * passes the owner's context, title, episode list and that callback to EpisodeFetcher.load.
 */
package unnamed

import com.quadevex.tv.data.model.tmdb.TMDBSeason
import kotlinx.coroutines.CoroutineScope

internal class SeasonLoader(val owner: ContextHolder, val title: String, val episodes: ArrayList<*>, val seasonNumber: Int, val season: TMDBSeason) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val callback = SeasonCallback(owner, seasonNumber, season, 1)
        EpisodeFetcher.load(owner.context, title, episodes, callback)
    }
}
