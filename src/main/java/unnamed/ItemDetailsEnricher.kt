/*
 * Fetches TMDB details for one movie or TV show and hands a copy of the item, with genres, cast
 * and certification filled in, to a callback on the main thread; other item types and any thrown
 * failure skip the callback.
 */
package unnamed

import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.remote.api.TMDBApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ItemDetailsEnricher(
    private val contentItem: ContentItem,
    private val apiService: TMDBApiService,
    private val onComplete: (ContentItem) -> Unit
) {
    suspend fun enrich() {
        val enrichedItem = try {
            // Movies append release dates and shows append content ratings, each alongside credits
            // and images.
            when (contentItem.itemType) {
                ContentItem.ItemType.MOVIE -> {
                    val details = apiService.getMovieDetails(
                        contentItem.tmdbId,
                        appendToResponse = "credits,images,release_dates"
                    )
                    // Genre names join as "Drama, Crime"; a null genre list gives null genres,
                    // while a null certification keeps the item's existing one.
                    contentItem.copy(
                        genres = details.genres?.joinToString(", ") { it.name },
                        cast = details.getCastNames(),
                        certification = details.certification ?: contentItem.certification
                    )
                }
                ContentItem.ItemType.TV_SHOW -> {
                    val details = apiService.getShowDetails(
                        contentItem.tmdbId,
                        appendToResponse = "credits,images,content_ratings"
                    )
                    contentItem.copy(
                        genres = details.genres?.joinToString(", ") { it.name },
                        cast = details.getCastNames(),
                        certification = details.certification ?: contentItem.certification
                    )
                }
                else -> null
            }
        } catch (e: Throwable) {
            null // On failure the callback is not invoked
        }

        if (enrichedItem != null) {
            // Only the callback moves to the main dispatcher; the fetch runs in the caller's
            // context.
            withContext(Dispatchers.Main) {
                onComplete(enrichedItem)
            }
        }
    }
}
