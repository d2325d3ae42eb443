package unnamed

import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.Resource
import kotlinx.coroutines.flow.Flow

/**
 * The four catalogue lists, each paged on its own: a flow that gives the cached page (or Loading)
 * first and then the fetched page.
 */
interface MediaListProvider {
    fun getPopularMovies(page: Int, pageSize: Int): Flow<Resource<List<ContentItem>>>
    fun getPopularShows(page: Int, pageSize: Int): Flow<Resource<List<ContentItem>>>
    fun getTrendingMovies(page: Int, pageSize: Int): Flow<Resource<List<ContentItem>>>
    fun getTrendingShows(page: Int, pageSize: Int): Flow<Resource<List<ContentItem>>>
}
